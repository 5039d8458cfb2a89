package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

@RunWith(RobolectricTestRunner.class)
public class TextInfoBindingTest {

    private TextInfoBinding inflate() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.text_info_binding, null);
        return new TextInfoBinding(null, root);
    }

    @Test
    public void bindsTheTextLineIntoTheTaggedViewOnExecutePendingBindings() {
        TextInfoBinding binding = inflate();
        TextView value = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        assertTrue(binding.setVariable(12, new DetailItems.Entry.TextLine("IBAN HR12 3456")));
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();

        assertEquals("IBAN HR12 3456", value.getText().toString());
        assertFalse(binding.hasPendingBindings());

        binding.setInfo(new DetailItems.Entry.TextLine("second"));
        binding.executePendingBindings();
        assertEquals("second", value.getText().toString());
    }
}
