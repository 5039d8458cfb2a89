package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

@RunWith(RobolectricTestRunner.class)
public class TimerInfoBindingTest {

    private static final class ClickCounter implements TimerInfoViewModel {
        int clicks;

        @Override
        public void onActionClick() {
            clicks++;
        }
    }

    private static LinearLayout timerInfoLayout(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/timer_info_0");
        LabelTextView action = new LabelTextView(context);
        action.setTag("binding_1");
        root.addView(action);
        int[] ids = {R.id.timerText, R.id.textInfoBold, R.id.textInfo};
        for (int id : ids) {
            LabelTextView line = new LabelTextView(context);
            line.setId(id);
            root.addView(line);
        }
        return root;
    }

    @Test
    public void actionTextClickReachesTheViewModelOnlyOnceOneIsBound() {
        LinearLayout root = timerInfoLayout(RuntimeEnvironment.getApplication());
        TimerInfoBinding binding = new TimerInfoBinding(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root.getChildAt(2), binding.textInfoBold);
        binding.executePendingBindings();

        // A click before any view model is bound is dropped.
        binding.actionText.performClick();

        ClickCounter viewModel = new ClickCounter();
        binding.setVariable(20, viewModel);
        binding.executePendingBindings();
        binding.actionText.performClick();
        binding.actionText.performClick();
        assertEquals(2, viewModel.clicks);
    }
}
