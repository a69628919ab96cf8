/*
 * Checks IshStatusStore persistence through MmkvStore and the time gate in updateStatus.
 * startStores clears both singletons and reopens MmkvStore, which is how the first test acts out a
 * restart.
 */
package quadetia.store;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.audio.MmkvStore;

/** The key-value store job: a store of quadetia.store keeps its value in MmkvStore. */
@RunWith(RobolectricTestRunner.class)
public class IshStatusStoreTest {

    @Before
    public void startStores() {
        MmkvStore.instance = null;
        IshStatusStore.instance = null;
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedStatusIsReadBackAfterTheStoresAreCreatedAnew() {
        IshStatusStore.getInstance().saveStatus(2);

        // Rebuilds both singletons, so the value read next must come from storage and not from a
        // field.
        startStores();

        assertEquals(2, IshStatusStore.getInstance().getStatus());
    }

    @Test
    public void tobTwoWithoutShumeiIsSavedOnlyOnceTheCheckTimeHasRunOut() {
        IshStatusStore store = IshStatusStore.getInstance();
        store.saveStatus(1);
        // Records now as the last check time, so the check time has not run out and status 2 is
        // not saved.
        store.saveCurrentTime();
        store.updateStatus(2, false);
        assertEquals(1, store.getStatus());

        // Setting the last check time to 0 puts it far in the past, so the next update goes
        // through.
        MmkvStore.put(quadetia.config.ConfigKeys.LAST_CHECK_TIME, 0L);
        store.updateStatus(2, false);
        assertEquals(2, store.getStatus());
    }
}
