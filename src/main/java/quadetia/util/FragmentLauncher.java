/*
 * Every transaction commits with commitAllowingStateLoss, so it is accepted even after the host
 * saved its state, though it is lost if that state is later restored. Commits are asynchronous:
 * the change applies on a later main-loop turn, not when the method returns.
 */
package quadetia.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.module.common.answerevent.AnswerStartVideoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Puts a fragment into a container of a screen; show, showFragment and replace swap the
 * container's fragment for the new one, addFragment and attach add it on top.
 */
public class FragmentLauncher {

    public static void replace(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static void show(FragmentManager manager, Fragment fragment, int containerId) {
        replace(manager, fragment, containerId);
    }

    public static void showFragment(FragmentManager manager, Fragment fragment, int containerId) {
        replace(manager, fragment, containerId);
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public static void attach(FragmentManager manager, Fragment fragment, int containerId) {
        addFragment(manager, fragment, containerId);
    }

    /** Removes every fragment the manager holds. */
    public static void dismissAll(FragmentManager manager) {
        // An empty manager returns before a transaction is begun, so no empty commit is made.
        if (manager.getFragments().isEmpty()) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // getFragments lists only this manager's own fragments; their children go with them when
        // they are removed.
        for (Fragment fragment : manager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Leaves the splash that the fragment shows over the main screen: the fragment is removed, the
     * tabs behind it show, and the video it stopped plays again.
     */
    public static void launchMain(Fragment fragment) {
        // getParentFragmentManager throws for a fragment that isn't added, so such a fragment is
        // left alone and no event is posted.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        // Posted right away, so subscribers may run before the removal has been applied.
        EventBus.getDefault().post(new AnswerStartVideoEvent());
    }
}
