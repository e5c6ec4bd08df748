/*
 * Shows the time left until endTime as zero-padded hours, minutes and seconds, built as HTML.
 * updateCountdown derives the text and a running or disabled appearance from endTime and the
 * current uptime, then, while the view is attached and time remains, reschedules itself one second
 * later. Attaching the view starts this cycle, which stops on its own once endTime passes.
 */
package dev.rahul.thakur4.unwind.widget;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;

import com.google.android.material.textview.MaterialTextView;

import app.ads.util.FunctionRunnable;
import dev.rahul.thakur4.unwind.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public final class CountdownTextView extends MaterialTextView {

    // Uptime in milliseconds at which the countdown reaches zero
    public long endTime;

    public CountdownTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Starting at the current uptime means a new view shows 00h 00m 00s in the disabled style
        // until endTime is moved later.
        endTime = SystemClock.uptimeMillis();
    }

    public final void updateCountdown() {
        final long diff = endTime - SystemClock.uptimeMillis();
        final long hours;
        final long minutes;
        final long seconds;
        if (diff > 0) {
            // Worked example: a diff of 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60
            // = 5 seconds, shown as 01h 02m 05s; hours are not wrapped, so 100 hours print as 100.
            hours = TimeUnit.MILLISECONDS.toHours(diff);
            minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;
            seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60;
        } else {
            // A diff of zero or less, meaning endTime has been reached or lies in the past, shows
            // all zeros instead of negative values.
            hours = minutes = seconds = 0;
        }
        final String htmlString = String.format("<strong>%02d</strong><small><small>h</small></small>\n" +
                "<strong>%02d</strong><small><small>m</small></small>\n" +
                "<strong>%02d</strong><small><small>s</small></small>", hours, minutes, seconds);
        final Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            @SuppressWarnings("deprecation")
            final Spanned s = Html.fromHtml(htmlString);
            spanned = s;
        }
        this.setText(spanned);
        // A diff of exactly zero also selects the disabled appearance, matching the all-zero text.
        @StyleRes
        final int style = diff <= 0 ? R.style.TextAppearance_App_CountdownTextView_Disabled :
                R.style.TextAppearance_App_CountdownTextView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setTextAppearance(style);
        } else {
            this.setTextAppearance(this.getContext(), style);
        }

        // Tick again in a second while the countdown is still running
        if (this.isAttachedToWindow() && SystemClock.uptimeMillis() < endTime) {
            this.postDelayed(new FunctionRunnable(() -> {
                CountdownTextView.this.updateCountdown();
                return Unit.INSTANCE;
            }), 1000);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateCountdown();
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(new FunctionRunnable(() -> {
            CountdownTextView.this.updateCountdown();
            return Unit.INSTANCE;
        }));
        super.onDetachedFromWindow();
    }
}
