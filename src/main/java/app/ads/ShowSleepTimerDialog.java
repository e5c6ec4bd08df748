/*
 * A one-argument Kotlin function that MainActivity's sleep-timer button passes to
 * PromptDialogFragment.showDialog. When it is invoked with the dialog, it sets the title and fills
 * a list whose current entry is the activity's last choice.
 */
package app.ads;

import app.dialogs.PromptDialogFragment;

import dev.rahul.thakur4.unwind.MainActivity;
import dev.rahul.thakur4.unwind.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a shown PromptDialogFragment with the sleep-timer durations; a choice goes to
 * MainActivity.onIntResult through ActivityIntCallback.
 */
public final class ShowSleepTimerDialog extends Lambda<Unit> implements Function1<PromptDialogFragment, Unit> {
    public final MainActivity activity;

    public ShowSleepTimerDialog(final MainActivity activity) {
        // The 1 is the Lambda's arity, which matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(final PromptDialogFragment dialog) {
        dialog.setTitle(R.string.sleep_timer);
        // The duration labels and sleep_timer_minutes must stay in the same order, because
        // onIntResult reads the minutes at the index chosen here. sleepTimerIndex is 0 until the
        // first choice.
        PromptDialogFragment.showList(dialog,
            activity.getResources().getStringArray(R.array.sleep_timer_durations),
            activity.sleepTimerIndex, new ActivityIntCallback(this));
        return Unit.INSTANCE;
    }
}
