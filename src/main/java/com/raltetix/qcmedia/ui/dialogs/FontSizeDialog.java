/*
 * Shows a themed dialog with a slide selector of four text-size labels. The selector starts at the
 * position set through setSelectedIndex (default 1), and each pick goes to the listener passed to
 * the constructor. The confirm and close views both only dismiss the dialog, so a choice reaches
 * the caller through the listener as the slider changes.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.widget.SlideSelectView;

public class FontSizeDialog extends Dialog {
  private SlideSelectView slideSelectView;
  private SlideSelectView.OnSelectListener selectListener;
  private int selectedIndex = 1;

  public FontSizeDialog(@NonNull Context context, SlideSelectView.OnSelectListener listener) {
    super(context, R.style.qc_FontSizeDialog);
    this.selectListener = listener;
  }

  /**
   * Takes effect only if called before onCreate runs, since the index is pushed to the slider only
   * there.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_font_size);
    slideSelectView = findViewById(R.id.slide_select_view);
    slideSelectView.setString(new String[] { "小", "标准", "大", "特大" });
    slideSelectView.setCurrentPosition(selectedIndex);
    slideSelectView.setOnSelectListener(selectListener);
    findViewById(R.id.confirm_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }
}
