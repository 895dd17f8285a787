/*
 * Changes how a TextView draws its text by editing its TextPaint directly or by setting new
 * spanned text. The stroke helpers all go through setStrokeWidth2 with fixed widths, and each sets
 * the paint style to FILL_AND_STROKE. highlightText replaces the view's text with a
 * SpannableString that colors the first match.
 */
package com.syvetor.basis.utils;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

public class TextStyleUtils {

  public static void clearStroke(TextView textView) {
    TextPaint paint = textView.getPaint();
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setStrokeWidth(0);
  }

  public static void setStrokeWidth2(TextView textView, int width) {
    int w = width;
    // Negative widths are clamped, so setStrokeWidth2(view, -5) draws with width 0.
    if (width < 0) {
      w = 0;
    }
    TextPaint paint = textView.getPaint();
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setStrokeWidth(w);
  }

  public static void applyBold(TextView textView) {
    textView.getPaint().setFakeBoldText(true);
  }

  public static void applyStrikeThrough(TextView textView) {
    //删除线
    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
  }

  public static void removeBold(TextView textView) {
    textView.getPaint().setFakeBoldText(false);
  }

  public static void applyThinStroke(TextView textView) {
    setStrokeWidth2(textView, 1);
  }

  /**
   * Widths are thin 1, medium 2, normal 3 and thick 4, so normal is wider than medium.
   */
  public static void applyNormalStroke(TextView textView) {
    setStrokeWidth2(textView, 3);
  }

  public static void applyMediumStroke(TextView textView) {
    setStrokeWidth2(textView, 2);
  }

  public static void applyThickStroke(TextView textView) {
    setStrokeWidth2(textView, 4);
  }

  public static void highlightText(TextView textView, String fullText, String wrappedText, @ColorInt int highlightColor) {
    SpannableString spannableString = new SpannableString(fullText);

    // Only the first occurrence is colored. For example, fullText "Pay 30 now 30" with wrappedText
    // "30" colors indexes 4 to 6 only. If no match is found, the plain text is still set.
    int startIndex = fullText.indexOf(wrappedText);

    if (startIndex != -1) {
      int endIndex = startIndex + wrappedText.length();
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
      spannableString.setSpan(colorSpan, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    textView.setText(spannableString);
  }
}
