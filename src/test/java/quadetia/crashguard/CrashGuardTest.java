/*
 * Exercises CrashGuard's ensure methods and CrashConfig.install against the static
 * Reporter.reports list that both tests share. The first test shows that reporting stays silent
 * until install has run, then checks what each ensure variant records. The second swaps in its own
 * default uncaught-exception handler to see a crash reported and then passed on to that handler.
 */
package quadetia.crashguard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.core.Switches;
import quadetia.reporting.Reporter;

@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {
    @Test
    public void installTurnsReportingOnAndEnsureReports() {
        CrashGuard guard = new CrashGuard();
        // Called before any install, so it must leave Reporter.reports empty; install is what
        // turns reporting on.
        guard.ensureNotReachHere("before install");
        assertTrue(Reporter.reports.isEmpty());

        String[] keys = {"k"};
        // The options read back the name, the timeout and the last array as excludes; the keys
        // array and the channel are not checked here.
        CrashConfig config = CrashConfig.install(RuntimeEnvironment.getApplication(), "host", 42L, "channel", keys, new String[]{"v"});
        assertTrue(ConfigRegistry.configs.contains(config));
        assertEquals("host", config.getOptions().name);
        assertEquals(42L, config.getOptions().timeoutMillis);
        assertArrayEquals(new String[]{"v"}, config.getOptions().excludes);

        RuntimeException failure = new RuntimeException("boom");
        guard.ensure(failure, "checked");
        // A null throwable is skipped, so of these three calls only the first and third add
        // reports, giving a size of two.
        guard.ensure(null, "ignored");
        guard.ensureNotReachHere("unreachable");
        assertEquals(2, Reporter.reports.size());
        assertSame(failure, Reporter.reports.get(0).throwable);
        assertEquals("EnsureNotReachHere", Reporter.reports.get(1).kind);

        // ensure(String, Throwable) reports under the npth key unless that switch is on.
        guard.ensure("keyed", failure);
        assertEquals("ensure_err_npth", Reporter.reports.get(2).key);
        // Once the switch name is in Switches.on, the same kind of call reports with no key and
        // keeps its message as given.
        Switches.on.add("ensure_err_npth");
        guard.ensure("plain", failure);
        assertEquals("plain", Reporter.reports.get(3).message);
        assertEquals(null, Reporter.reports.get(3).key);
        // A null throwable again adds nothing, so the count stays at four, indices 0 to 3.
        guard.ensure("no throwable", null);
        assertEquals(4, Reporter.reports.size());
    }

    @Test
    public void installReportsAnUncaughtExceptionAndHandsItOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // The recording handler is set before install, so it is the default that install finds and
        // the crash can be seen handed on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, th) -> handedOn[0] = th);
        try {
            CrashConfig.install(RuntimeEnvironment.getApplication(), "host", 42L, "channel", new String[0], new String[0]);
            int reported = Reporter.reports.size();
            IllegalStateException failure = new IllegalStateException("uncaught");
            // The throw escapes this thread's run, so the exception reaches the default handler
            // that install put in place; join returns only after that handler has finished.
            Thread thread = new Thread(() -> {
                throw failure;
            }, "worker");
            thread.start();
            thread.join();
            assertEquals(reported + 1, Reporter.reports.size());
            assertSame(failure, Reporter.reports.get(reported).throwable);
            assertEquals("crash", Reporter.reports.get(reported).kind);
            assertSame(failure, handedOn[0]);
        } finally {
            // As a new process: no handler, the guard off and no reports for the other test.
            Thread.setDefaultUncaughtExceptionHandler(before);
            GuardState.getInstance().enabled = false;
            Reporter.reports.clear();
        }
    }
}
