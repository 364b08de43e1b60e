/*
 * Shows the authorization dialog through PermissionActivity, using a DialogStyle and token placed
 * in AuthSession. It then checks the rendered texts and colours, and that accepting or rejecting
 * reaches both the OperationCallback and MobSDK's stored result for that token. The layout, dialog
 * theme and activity theme are registered in RHolder before each test, ahead of any dialog.
 */
package com.mob.commons.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.RHolder;
import com.selmelio.readbook.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** J16: the privacy authorization dialog, shown as the README's example shows it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * The callback completes this once, so each test can wait for the outcome with a timeout
     * instead of hanging.
     */
    private final CompletableFuture<Boolean> granted = new CompletableFuture<>();
    private final OperationCallback<Boolean> callback = new OperationCallback<Boolean>() {
        @Override
        public void onComplete(Boolean result) {
            granted.complete(result);
        }

        @Override
        public void onFailure(Throwable t) {
            granted.completeExceptionally(t);
        }
    };

    @Before
    public void register() {
        RHolder.getInstance()
                .setDialogLayoutId(R.layout.mob_authorize_dialog)
                .setDialogThemeId(R.style.mobcommon_DialogStyle)
                .setActivityThemeId(R.style.mobcommon_TranslucentTheme);
    }

    /**
     * Fills the shared AuthSession first, then lets PermissionActivity start its host activity
     * from a plain caller. It runs the started intent as FakeActivityHost and returns the latest
     * dialog shown.
     */
    private Dialog show(String backgroundColor, String token) {
        DialogStyle style = new DialogStyle();
        style.setTitle("Privacy");
        style.setContent("Read <b>this</b> first");
        style.setBackgroundColor(backgroundColor);
        style.setAcceptColor("#2E7D32");
        style.setRejectColor("#C62828");
        AuthSession.getInstance().setDialogStyle(style);
        AuthSession.getInstance().setAuthToken(token);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new PermissionActivity(callback).show(caller, null);
        Robolectric.buildActivity(com.mob.tools.FakeActivityHost.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        return ShadowDialog.getLatestDialog();
    }

    private static int colour(View view) {
        // Reads the colour from the view's GradientDrawable background, so this throws
        // ClassCastException for any other kind of drawable.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private static View dialogRoot(Dialog dialog) {
        // The dialog's root is taken to be the title view's parent, whose background carries the
        // dialog colour.
        return (View) dialog.findViewById(R.id.mobcommon_authorize_dialog_title_tv).getParent();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void styledDialogShowsItsTextsAndAcceptGrantsWithTheSessionToken() throws Exception {
        Dialog dialog = show("#FFF8E1", "token-accept");
        assertTrue(dialog.isShowing());
        assertEquals("Privacy", text(dialog, R.id.mobcommon_authorize_dialog_title_tv));
        // The content was given as HTML, so the bold tags must be gone from the shown text.
        assertEquals("Read this first", text(dialog, R.id.mobcommon_authorize_dialog_content_tv));
        assertEquals(Color.parseColor("#FFF8E1"), colour(dialogRoot(dialog)));
        assertEquals(Color.parseColor("#2E7D32"), colour(dialog.findViewById(R.id.mobcommon_authorize_dialog_accept_tv)));

        dialog.findViewById(R.id.mobcommon_authorize_dialog_accept_tv).performClick();
        assertEquals(Boolean.TRUE, granted.get(5, TimeUnit.SECONDS));
        // The result is also kept per token, so each test uses its own token and never reads
        // another test's answer.
        assertEquals(Boolean.TRUE, MobSDK.getPermissionGrantResult("token-accept"));
    }

    @Test
    public void rejectRefuses() throws Exception {
        show("#FFF8E1", "token-reject").findViewById(R.id.mobcommon_authorize_dialog_reject_tv).performClick();
        assertEquals(Boolean.FALSE, granted.get(5, TimeUnit.SECONDS));
        assertEquals(Boolean.FALSE, MobSDK.getPermissionGrantResult("token-reject"));
    }

    @Test
    public void aColourThatIsNoColourKeepsTheDefaultBackground() {
        // "not a colour" cannot be parsed, and the dialog must keep its white default rather than
        // take on a colour of 0.
        assertEquals(Color.WHITE, colour(dialogRoot(show("not a colour", "token-default"))));
    }
}
