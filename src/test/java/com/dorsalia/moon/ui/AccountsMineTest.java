/*
 * Drives account flows through the real screens: MainActivity with its Mine tab, the login screen
 * that tab opens, and the register screen. openMine builds MainActivity, switches to the Mine tab
 * and keeps the MineFragment. Every activity created through open is recorded and torn down in
 * close. Screens the app starts by intent are built from the next started intent, and requests are
 * awaited on the main looper until the screen finishes or a toast appears. Checks read the Mine
 * page's views and the user name cached in CacheUtils.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.event.EventRegister;
import com.yuelianng.moon.R;

import lib.common.core.dialog.PayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Accounts through the login screen and the Mine page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsMineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every activity this test created, so close can pause, stop and destroy each
     * one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * EventRegister events received while subscribed; only
     * registerScreenRegistersAndPostsEventRegister subscribes.
     */
    private final List<EventRegister> registered = new ArrayList<>();
    private MainActivity main;
    private MineFragment mine;

    @Subscribe
    public void on(EventRegister event) {
        registered.add(event);
    }

    @Before
    public void openMine() {
        TestServer.start();
        main = open(Robolectric.buildActivity(MainActivity.class));
        main.viewBinding.mineTab.performClick();
        // Idles so the tab's fragment transaction has run before the fragment list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // Only one test registers with EventBus, hence the check before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        // setup takes the activity through create, start and resume, so its bindings and views are
        // ready when it is returned.
        return controller.setup().get();
    }

    private static String unique() {
        return "u" + System.nanoTime();
    }

    /** The login screen the Mine header opens for a logged-out user. */
    private LoginDH19Activity loginScreen() {
        mine.viewBinding.userHeader.performClick();
        // The header click only records an intent; the login activity is built from that intent,
        // so it gets the same extras the app sent.
        return open(Robolectric.buildActivity(LoginDH19Activity.class, shadowOf(app).getNextStartedActivity()));
    }

    private static void fill(LoginDH19Activity login, String name, String pwd, String confirm) {
        login.viewBinding.nameEditText.setText(name);
        login.viewBinding.passwordEditText.setText(pwd);
        login.viewBinding.confirmPasswordEditText.setText(confirm);
    }

    private static void submit(LoginDH19Activity login) throws InterruptedException {
        // Reset, so the wait below ends only on a toast from this submission.
        ShadowToast.reset();
        login.viewBinding.loginButton.performClick();
        // A successful login finishes the screen and a refusal shows a toast; either ends the
        // wait.
        TestServer.await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null, "login answer");
    }

    private String signUp() throws InterruptedException {
        String name = unique();
        LoginDH19Activity login = loginScreen();
        // registerLayout switches the form to registration, where the confirmation field is
        // compared. switchImage ticks the agreement, without which the form shows a notice instead
        // of sending.
        login.viewBinding.registerLayout.performClick();
        fill(login, name, "pw", "pw");
        login.viewBinding.switchImage.performClick();
        submit(login);
        assertTrue("register and login closes the screen", login.isFinishing());
        // Lets the Mine page react to the login before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return name;
    }

    private void assertLoggedIn(String name) {
        assertEquals(name, mine.viewBinding.userName.getText().toString());
        assertEquals("普通用户", mine.viewBinding.vipStatus.getText().toString());
        assertEquals(View.VISIBLE, mine.viewBinding.logout.getVisibility());
        assertEquals(View.VISIBLE, mine.viewBinding.deleteAccount.getVisibility());
        assertEquals(View.GONE, mine.viewBinding.loginHint.getVisibility());
    }

    private void assertLoggedOut() {
        assertEquals("你还未登录", mine.viewBinding.userName.getText().toString());
        assertEquals(View.GONE, mine.viewBinding.logout.getVisibility());
        assertEquals(View.GONE, mine.viewBinding.deleteAccount.getVisibility());
        assertEquals(View.VISIBLE, mine.viewBinding.loginHint.getVisibility());
        // Logged out also requires an empty cached user name, not only the views.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
    }

    private View dialog(String tag) {
        return Screens.dialog(main.getSupportFragmentManager(), tag);
    }

    @Test
    public void registerLogoutAndLoginShowTheUserInMine() throws InterruptedException {
        assertLoggedOut();
        String name = signUp();
        assertLoggedIn(name);

        mine.viewBinding.logout.performClick();
        // Logout first shows a confirmation dialog; the account changes only after its button is
        // pressed.
        View confirm = dialog("PublicDialog");
        assertNotNull(Screens.findText(confirm, "是否退出账户？"));
        Screens.click(confirm, "退出");
        assertLoggedOut();

        LoginDH19Activity login = loginScreen();
        // Without registerLayout this is a login, so the empty confirmation field is not checked.
        login.viewBinding.switchImage.performClick();
        fill(login, name, "wrong", "");
        submit(login);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertLoggedOut();

        // After a refusal the same screen stays open, so the corrected password is submitted from
        // it.
        login.viewBinding.passwordEditText.setText("pw");
        submit(login);
        assertTrue(login.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertLoggedIn(name);
    }

    @Test
    public void checksStopTheFormBeforeAnythingIsSent() {
        LoginDH19Activity login = loginScreen();
        FragmentManager fm = login.getSupportFragmentManager();
        login.viewBinding.switchImage.performClick();
        fill(login, "", "pw", "pw");
        login.viewBinding.loginButton.performClick();
        // The empty-name check fires before any request.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

        // In registration mode the confirmation must equal the password.
        login.viewBinding.registerLayout.performClick();
        fill(login, unique(), "pw", "pw2");
        login.viewBinding.loginButton.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        fm.executePendingTransactions();
        // The request dialog is absent, showing the mismatch stopped the form before anything was
        // sent.
        assertNull("no request started", fm.findFragmentByTag("CircleDialog"));

        // complete input without the agreement ticked shows the notice instead
        login.viewBinding.switchImage.performClick();
        login.viewBinding.confirmPasswordEditText.setText("pw");
        login.viewBinding.loginButton.performClick();
        fm.executePendingTransactions();
        assertNotNull(fm.findFragmentByTag("DialogHttp"));
        assertNull(fm.findFragmentByTag("CircleDialog"));
    }

    @Test
    public void deleteAccountNeedsTheRightPassword() throws InterruptedException {
        String name = signUp();
        // The wrong password runs first and must leave the account intact; the right one then
        // deletes it, so the order of the array matters.
        for (String pwd : new String[]{"wrong", "pw"}) {
            // Reset each round, so the wait sees only this round's toast.
            ShadowToast.reset();
            mine.viewBinding.deleteAccount.performClick();
            View cancel = dialog("DialogCancel");
            ((EditText) cancel.findViewById(R.id.password)).setText(pwd);
            // Deletion passes through two dialogs, the password entry and then a final
            // confirmation, before its toast appears.
            Screens.click(cancel, "下一步");
            Screens.click(dialog("DialogHintLogout"), "确定注销");
            TestServer.await(() -> ShadowToast.getLatestToast() != null, "delete answer");
            if (pwd.equals("wrong")) {
                assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
                assertLoggedIn(name);
                assertEquals(name, CacheUtils.getUserPassword().getUserName());
            }
        }
        // After the loop, the latest toast is the one from the correct password.
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
    }

    @Test
    public void vipEntryShowsThePayStandInAndStaysUnpaid() throws InterruptedException {
        // logged out, it asks to log in first
        mine.viewBinding.openVip.performClick();
        View ask = dialog("PublicDialog");
        assertNotNull(Screens.findText(ask, "还未登陆，是否立即登录？"));
        Screens.click(ask, "登录");
        // Choosing to log in only starts the login screen, whose intent is checked here.
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        String name = signUp();
        mine.viewBinding.openVip.performClick();
        // With a user logged in, the VIP entry shows a PayDialog directly; dismissing it must
        // leave the account unchanged.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        assertTrue(pay.isShowing());
        pay.dismiss();
        assertLoggedIn(name);
        // The VIP entry stays visible because no payment took place.
        assertEquals(View.VISIBLE, mine.viewBinding.openVip.getVisibility());
    }

    @Test
    public void agreementLinksOpenType1AndPrivacyLinksType2() {
        RegisterDH19Activity register = open(Robolectric.buildActivity(RegisterDH19Activity.class));
        // Links alternate between agreement and privacy, so i % 2 + 1 gives the expected types 1,
        // 2, 1, 2 in array order.
        View[] links = {mine.viewBinding.userAgreement, mine.viewBinding.privacyPolicy,
                register.viewBinding.tvUserAgreement, register.viewBinding.tvPrivacyPolicy};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(HttpPrivacy3Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(i % 2 + 1, page.getIntExtra("type", 0));
        }
    }

    @Test
    public void registerScreenRegistersAndPostsEventRegister() throws InterruptedException {
        // Only this test subscribes; close unregisters it.
        EventBus.getDefault().register(this);
        String name = unique();
        // The same name twice: the first pass registers and finishes the screen, while the second
        // is refused by the server and keeps the screen open.
        for (int i = 0; i < 2; i++) {
            RegisterDH19Activity register = open(Robolectric.buildActivity(RegisterDH19Activity.class));
            register.viewBinding.etUsername.setText(name);
            register.viewBinding.etPassword.setText("pw");
            register.viewBinding.etConfirmPassword.setText("pw");
            // On this screen, agreeLayout is what ticks the agreement.
            register.viewBinding.agreeLayout.performClick();
            register.viewBinding.btnRegister.performClick();
            TestServer.await(() -> ShadowToast.getLatestToast() != null, "register answer");
            assertEquals(i == 0 ? "注册成功" : "用户名已存在", ShadowToast.getTextOfLatestToast());
            assertEquals(i == 0, register.isFinishing());
            ShadowToast.reset();
        }
        // Only the successful registration posts EventRegister, and it carries the name and
        // password that were typed.
        assertEquals(1, registered.size());
        assertEquals(name, registered.get(0).name);
        assertEquals("pw", registered.get(0).password);
    }
}
