/*
 * Horizontal step slider: itemCount dots sit evenly between side paddings, a larger thumb marks
 * the selected index, and each dot has a label from setString drawn below it. Geometry comes from
 * onSizeChanged, and drawing and touch handling both read the label array, so setString must be
 * called before use. Dragging picks the nearest dot while moving and eases toward it on release, a
 * tap within 20 px of a dot jumps there, and moveNext and movePrevious step one dot. The
 * OnSelectListener is told of changes made by release, tap or step, not by mid-drag updates or
 * setCurrentPosition.
 */
package com.raltetix.modulehome.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import com.raltetix.modulehome.R;


public class SlideSelectView extends View {
	private float thumbX;//大圆点的x坐标
	/**
	 * Reference x that the release animation and tap moves offset thumbX from.
	 */
	private float anchorX;//当前小圆点的x坐标
	private float downX;//按下时x坐标
	private float viewHeight, viewWidth;//控件高宽


	private float itemSpacing;//小圆点间隔
	/**
	 * Static and reassigned to thumbRadius plus 20 by each constructor, so all instances share the
	 * latest value.
	 */
	private static float sidePadding = 60;//左右内边距
	private float textWidth;//文字显示宽度

	private int itemCount;//小圆点个数
	private float[] circleXs;//小圆点的x坐标

	private int currentIndex;//当前小圆点位置

	private int selectedLineColor;
	private int selectedTextColor;

	/**
	 * Also sets the side padding, the default height of six radii and how near a press must be to
	 * grab the thumb.
	 */
	private float thumbRadius;//拖动球半径
	private Paint thumbPaint;

	private int dotRadius;//小圆点半径
	private int dotColor;

	private Paint dotPaint;

	private int lineColor;
	private int lineWidth;
	private Paint linePaint;

	private int textColor;
	private float textSize;
	private int textOffset;
	private TextPaint textPaint;
	private String[] items;

	private  float ringRadius;
	private Paint ringPaint;
	private int ringColor;

	private Context context;

	private ValueAnimator animator;

	public SlideSelectView(Context context) {
		this(context, null);
	}

	private boolean dragging;//是否正在被拖动
	private boolean drawFullLine = false;


	public SlideSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// Sizes are read as plain integers and used as pixels, except the text size default, which
		// is 10 sp converted to pixels.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.slideSelectView);
		//背景条背景颜色（默认灰色）
		lineColor = typedArray.getColor(R.styleable.slideSelectView_ssvLineColor, 0xff717171);
		//背景条宽度
		lineWidth = typedArray.getInt(R.styleable.slideSelectView_ssvLineWidth, 10);
		//小圆点颜色
		dotColor = typedArray.getColor(R.styleable.slideSelectView_ssvDotColor, 0xff717171);
		//小圆点大小
		dotRadius = typedArray.getInt(R.styleable.slideSelectView_ssvDotRadius, 0);
		//滑动选中的部分背景条颜色
		selectedLineColor = typedArray.getColor(R.styleable.slideSelectView_ssvSelectedColor, 0xffeb535e);
		//滑动球半径
		thumbRadius = typedArray.getInt(R.styleable.slideSelectView_ssvThumbRadius, 30);
		//滑动球内部小圆颜色
		ringColor = typedArray.getColor(R.styleable.slideSelectView_ssvRingColor, 0xffffffff);
		//滑动球内部小圆半径
		ringRadius = typedArray.getInt(R.styleable.slideSelectView_ssvRingRadius, 0);
		//小圆点个数
		itemCount = typedArray.getInt(R.styleable.slideSelectView_ssvItemCount, 5);
		//文字大小
		textSize = typedArray.getInt(R.styleable.slideSelectView_ssvTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
		//文字在两倍游标半径之外的额外距离
		textOffset = typedArray.getInt(R.styleable.slideSelectView_ssvTextOffset, 4);
		//文字颜色
		textColor = typedArray.getColor(R.styleable.slideSelectView_ssvTextColor, 0xff717171);
		//当前文字颜色
		selectedTextColor = typedArray.getColor(R.styleable.slideSelectView_ssvSelectedTextColor, 0xffeb535e);
		typedArray.recycle();

		// Keeps the thumb from overhanging the ends: with the default radius 30 the track runs
		// from 50 px to the width minus 50.
		sidePadding = thumbRadius+20;

		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(lineColor);
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setAntiAlias(true);

		// 设置小圆点颜色
		if (dotRadius != 0) {
			// Created only when dotRadius is non-zero; onDraw checks the same condition before
			// using it.
			dotPaint = new Paint();
			dotPaint.setStyle(Paint.Style.FILL);
			dotPaint.setColor(dotColor);
			dotPaint.setAntiAlias(true);
		}

		thumbPaint = new Paint();
		thumbPaint.setStyle(Paint.Style.FILL);
		thumbPaint.setColor(selectedLineColor);
		thumbPaint.setAntiAlias(true);

		// 设置游标中的小圆点颜色
		if (ringRadius != 0) {
			ringPaint = new Paint();
			ringPaint.setStyle(Paint.Style.FILL);
			ringPaint.setColor(ringColor);
			ringPaint.setAntiAlias(true);
		}

		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);


		//设置默认位置为中间
		currentIndex = itemCount / 2;
	}

	/**
	 * The split track draws selected color left of the thumb and base color to its right, leaving
	 * linePaint in lineColor afterwards.
	 */
	private void drawTrack(Canvas canvas) {
		if (drawFullLine) {
			canvas.drawLine(sidePadding, viewHeight / 2, viewWidth - sidePadding, viewHeight / 2, linePaint);
		} else {
			linePaint.setColor(selectedLineColor);
			canvas.drawLine(sidePadding, viewHeight / 2, thumbX, viewHeight / 2, linePaint);

			linePaint.setColor(lineColor);
			canvas.drawLine(thumbX, viewHeight / 2, viewWidth - sidePadding, viewHeight / 2, linePaint);
		}
	}

	/**
	 * Screen size in pixels, used by onMeasure as the width when the parent does not fix one.
	 */
	private int[] getScreenSize() {
		WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(outMetrics);
		return new int[]{outMetrics.widthPixels, outMetrics.heightPixels};
	}

	/**
	 * Needs setString first; shifts the thumb one spacing from where it is and notifies only when
	 * the index changes, so at the last dot nothing happens.
	 */
	public void moveNext() {
		if (currentIndex < items.length - 1) {
			currentIndex++;
			thumbX += itemSpacing;
			anchorX = thumbX;
			invalidate();
			if (selectListener != null) {
				selectListener.onSelected(currentIndex);
			}
		}
	}

	public void movePrevious() {
		if (currentIndex > 0) {
			currentIndex--;
			thumbX -= itemSpacing;
			anchorX = thumbX;
			invalidate();
			if (null != selectListener) {
				selectListener.onSelected(currentIndex);
			}
		}
	}


	/**
	 * 绘画背景及游标图形
	 *
	 * @param canvas 画布对象
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		// 绘制两边的背景条
		drawTrack(canvas);

		if (dotRadius != 0) {
			for (int x = 0; x < itemCount; x++) {
				canvas.drawCircle(circleXs[x], viewHeight / 2, dotRadius, dotPaint);
			}
		}

		// 绘制大圆点
		canvas.drawCircle(thumbX, viewHeight / 2, thumbRadius, thumbPaint);

		// 绘制游标中的小圆点
		if (ringRadius != 0) {
			canvas.drawCircle(thumbX, viewHeight / 2, ringRadius, ringPaint);
		}

		// Labels are centered on their dot, the current one in the selected color, with the
		// baseline at center plus two thumb radii plus textOffset: at height 180 and radius 30
		// that is 90 + 60 + 4 = 154.
		for (int i = 0, len = items.length; i < len; i++) {
			textWidth = textPaint.measureText(items[i]);
			if (i == currentIndex) {
				textPaint.setColor(selectedTextColor);
			} else {
				textPaint.setColor(textColor);
			}
			canvas.drawText(items[i], circleXs[i] - textWidth / 2, viewHeight / 2 + thumbRadius * 2 + textOffset, textPaint);
		}
	}

	/**
	 * 测量控件宽高
	 *
	 * @param widthMeasureSpec  宽度参数
	 * @param heightMeasureSpec 高度参数
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int[] size = getScreenSize();//获取屏幕宽高
		int width;
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(widthSize, size[0]);
		} else {
			width = size[0];
		}

		int height;
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(heightSize, (int) (thumbRadius * 6));
		} else {
			height = (int) (thumbRadius * 6);
		}

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
		super.onSizeChanged(w, h, oldWidth, oldHeight);
		
		viewHeight = h;
		viewWidth = w;

		// Rebuilt on each size change, and itemCount must be at least 2 for a finite spacing.
		// Example: width 1080, padding 50, 5 dots gives spacing (1080 - 100) / 4 = 245 and dots at
		// 50, 295, 540, 785 and 1030; the thumb is then snapped to the current dot.
		circleXs = new float[itemCount];
		itemSpacing = (viewWidth - sidePadding * 2) / (itemCount - 1);
		for (int i = 0; i < itemCount; i++) {
			circleXs[i] = (i * itemSpacing) + sidePadding;
		}

		//默认按钮位置
		thumbX = circleXs[currentIndex];
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Only horizontal distance counts: a press within thumbRadius of thumbX in x
				// starts a drag, whatever its y.
				downX = event.getX();
				// 判断是否为拖动
				if (Math.abs(downX - thumbX) > thumbRadius) {//手指落下点不在游标上
					dragging = false;
				} else {
					dragging = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragging) {
					if (event.getX() >= sidePadding && event.getX() <= (viewWidth - sidePadding)) {//滑动范围
						thumbX = event.getX();
						// Counts half-spacings and rounds to the nearest dot: spacing 245 and x
						// 420 give (420 - 50) / 122.5 = 3, then (3 + 1) / 2 = 2, the dot at 540.
						int position = (int) ((event.getX() - sidePadding) / (itemSpacing / 2));
						currentIndex = (position + 1) / 2;
						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					//滑动到范围之外，修正位置并停止拖动
					float dX = event.getX() - sidePadding - currentIndex * itemSpacing;
					if ((currentIndex == 0 && dX < 0) || (currentIndex == items.length - 1 && dX > 0)) {
						thumbX = sidePadding + currentIndex * itemSpacing;
						invalidate();
						if (null != selectListener) {
							selectListener.onSelected(currentIndex);
						}
						return true;
					}
					anchorX = thumbX;
					// With one value the animator ends at dX, so over 100 ms with accelerating
					// motion thumbX ends at anchorX minus dX; the listener is told immediately,
					// not when the animation ends.
					animator = ValueAnimator.ofFloat(dX);
					animator.setInterpolator(new AccelerateInterpolator());
					animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(ValueAnimator animation) {
							float dx = (float) animation.getAnimatedValue();
							thumbX = anchorX - dx;
							invalidate();
						}
					});
					animator.setDuration(100);
					animator.start();
					if (selectListener != null) {
						selectListener.onSelected(currentIndex);
					}
				} else {
					// A tap counts only when it lies within 20 px of some dot, measured as dX
					// modulo the spacing from the current dot.
					float dX = event.getX() - sidePadding - currentIndex * itemSpacing;
					float mod = dX % itemSpacing;
					boolean shouldMove = (Math.abs(mod) < 20) || (itemSpacing - Math.abs(mod) < 20);
					if (shouldMove) {
						// Truncation then correction picks the nearest dot: with spacing 245 at
						// index 2, a tap at 790 gives dX 250, mod 5, move 1; a tap at 780 gives dX
						// 240, mod 240, truncates to 0 and is bumped to 1.
						int move = (int) (dX / itemSpacing);//滑动过的小圆点数（取整）
						//矫正滑动位置
						if (mod > 0 && mod > 20) {
							move++;
						} else if (mod < 0 && Math.abs(mod) > 20) {
							move--;
						}
						float dx = move * itemSpacing;//移动的距离
						currentIndex += move;//修改当前小圆点的位置
						anchorX = thumbX;
						// Assumes thumbX sits on the current dot, so the thumb lands on the target
						// dot.
						thumbX = anchorX + dx;//重新绘制大圆点
						invalidate();
						if (selectListener != null) {
							selectListener.onSelected(currentIndex);
						}
					}
				}
				break;
			default:
		}
		// Consuming every event keeps the MOVE and UP events of a gesture coming to this view.
		return true;
	}

	/**
	 * Before the first size change itemSpacing is 0, so the thumb sits at the left padding until
	 * onSizeChanged snaps it to circleXs; the listener is not called.
	 */
	public void setCurrentPosition(int position) {
		currentIndex = position;
		anchorX = position * itemSpacing + sidePadding;
		thumbX = anchorX;
		invalidate();
	}

	public interface OnSelectListener {
		void onSelected(int position);
	}

	public void setOnSelectListener(OnSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	/**
	 * The label count must equal the dot count from attributes, else IllegalArgumentException; the
	 * first label is measured before that check, so an empty array fails there.
	 */
	public void setString(String[] string) {
		this.items = string;
		textWidth = textPaint.measureText(string[0]);
		if (itemCount != items.length) {
			throw new IllegalArgumentException("the count of small circle must be equal to the text array length !");
		}
	}

	private OnSelectListener selectListener;


}
