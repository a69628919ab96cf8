/*
 * Inflates AnswerNewUserDialogFragmentBinding under Robolectric and checks that one bound view
 * carries a fixed generated id and that the root is the newUserMain view.
 */
package com.module.crazy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource pipeline: a screen's binding inflates its layout through the generated R. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void newUserDialogBindsItsViewsUnderThePinnedIds() {
        AnswerNewUserDialogFragmentBinding binding = AnswerNewUserDialogFragmentBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // the value that the first commit's R$id gives answer_new_user_money
        assertEquals(2131296530, binding.answerNewUserMoney.getId());
        // This checks the same object, not only an equal id: the layout's top view is the one
        // bound as newUserMain.
        assertSame(binding.getRoot(), binding.newUserMain);
    }
}
