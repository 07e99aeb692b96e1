/*
 * Marquee that scrolls its own content by posting itself as a Runnable: each run moves scrollTo by
 * speed pixels and reposts after delay ms until the text's right end reaches the view's right
 * edge. Text width, start offset and view width are captured lazily in the first onDraw after a
 * text change, and onTextChanged rewinds the scroll and schedules the next pass. A list given to
 * setList is cycled with setText, which feeds back into onTextChanged.
 */
package com.raltetix.modulehome.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

// TextView来实现文字跑马灯效果的问题
public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView implements Runnable {

    private int scrollOffset=0;  //当前滚动位置
    private int startOffset=0;  //滚动的起始点
    private int textWidth;  //显示的文字的宽度
    private int scrollEndX;  //文字末端的位置
    private  boolean scrollEnded =false ; // 跑马灯是否走完一遍（一轮）
    private int viewWidth=0;  //控件的宽度
    /**
     * With the defaults, 3 px every 10 ms is roughly 300 px per second.
     */
    private  int speed=3; // 每次滚动的像素（越大速度越快）
    private int delay=10; // 动画刷新间隔时间（毫秒）
    /**
     * Set on each text change so the next onDraw recaptures the text width and offsets before run
     * relies on them.
     */
    private boolean needsMeasure = true; // 是否需要测量
    private int loopDelay = 3000;
    private List<String> texts = new ArrayList<>();
    private ScrollCompleteListener scrollListener;
    public MarqueeTextView(Context context) {
        super(context);;
    }
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * 其实就是利用Paint来测量文字的显示宽度。有现成的方法
     */
    private void measureTextWidth() {
        Paint paint = this.getPaint();
        String str = this.getText().toString();
        textWidth = (int) paint.measureText(str);
    }

    /**
     * 获取跑马灯是否完成一轮动画
     * @return
     */
    public boolean isScrollEnded() {
        return scrollEnded;
    }

    /**
     * 重新启动跑马灯动画
     */
    public void restart() {
        scrollOffset=0;
        startScroll();
    }

    /**
     * 启动跑马灯动画
     */
    public void startScroll() {
        scrollEnded =false ;
        // Removing pending callbacks first keeps a single run chain alive; the first step comes
        // after one second.
        removeCallbacks(this);
        postDelayed(this, 1000);
    }

    /**
     * 标记跑马灯一轮已结束
     */
    public void endScroll() {
        scrollEnded =true ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始化一些参数
        if (needsMeasure) {
            measureTextWidth();
            scrollOffset = getScrollX();
            startOffset = scrollOffset;
            viewWidth = this.getWidth();
            scrollEndX = scrollOffset + textWidth;
            needsMeasure = false;
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        //重新开始滚动
        removeCallbacks(this);
        // Rewinds to the offset recorded at the last measurement and schedules the next pass after
        // loopDelay minus 1000, which is 2000 ms by default.
        scrollOffset = startOffset;
        this.scrollTo(scrollOffset, 0);
        needsMeasure = true;
        scrollEnded = false;
        postDelayed(this, loopDelay-1000);
    }

    @Override
    public void run() {
        scrollOffset += speed;
        this.scrollTo(scrollOffset, 0);
        // Stop point is the start offset plus text width minus view width; text no wider than the
        // view meets it on the first run.
        if (scrollOffset >= scrollEndX - viewWidth) {
            // The first arrival marks the round ended, notifies the listener and stops reposting;
            // if the round was already marked ended, as after endScroll, it moves to the next list
            // entry instead.
            if (!scrollEnded) {
                scrollEnded = true;
                if (scrollListener != null) {
                    scrollListener.onScrollCompleted(this);
                }
            } else {
                if (texts.size() != 0) {
                    // Current text not in the list gives index -1 and so falls to entry 0; with
                    // duplicate strings the first match decides the next entry, and the last entry
                    // wraps to 0.
                    int index = texts.indexOf(getText().toString());
                    int nextIndex = index + 1;
                    if (nextIndex < texts.size()) {
                        setText(texts.get(nextIndex));
                    } else {
                        setText(texts.get(0));
                    }
                }

            }


        } else {
            postDelayed(this, delay);
        }
    }

    /**
     * 其实delay值,越大速度越慢
     * @param delay
     */
    public void setDelayed(int delay){
        this.delay=delay;
    }
    /**
     * Null or empty lists are ignored; the caller's list object itself is kept, and showing its
     * first entry starts a pass through onTextChanged.
     */
    public void setList(List<String> list){
        if (list == null || list.size() == 0) {
            return;
        }
        this.texts = list;
        setText(texts.get(0));
    }

    public void setScrollCompleteListener(ScrollCompleteListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setSpeed(int speed) {
        this.speed=speed;
    }

    /**
     * 跑马灯滚动完一轮时回调
     */
    public interface ScrollCompleteListener {
        void onScrollCompleted(TextView textView);
    }
}
