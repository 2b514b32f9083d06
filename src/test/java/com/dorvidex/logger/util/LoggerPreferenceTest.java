/*
 * Verifies that once crash log files are required, an exception left uncaught on another thread is
 * recorded. getCrashList must list it with its exception class name, and LoggerManager.readLogs
 * must read back its message for that crash entry.
 */
package com.dorvidex.logger.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorvidex.logger.LoggerManager;
import com.dorvidex.logger.model.CrashDetail;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An uncaught exception, once crash log files are required, is written to a crash file and listed. */
@RunWith(RobolectricTestRunner.class)
public class LoggerPreferenceTest {

    @Test
    public void uncaughtExceptionIsRecordedAndListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        // Stands for the platform's handler, which would end the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> { });
        try {
            LoggerPreference preference = LoggerPreference.getInstance(context);
            // No crash has been recorded yet, so the list is null rather than empty.
            assertNull(preference.getCrashList());
            preference.setCrashLogFilesRequired(true);
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crashed here");
            });
            crashing.start();
            // join waits until the thread has died, which happens only after the
            // uncaught-exception handling ran, so the crash list is complete when read.
            crashing.join();

            List<CrashDetail> crashes = preference.getCrashList();
            assertEquals(1, crashes.size());
            assertEquals(IllegalStateException.class.getName(), crashes.get(0).getExceptionName());
            assertTrue(LoggerManager.readLogs(context, crashes.get(0)).contains("crashed here"));
        } finally {
            // Restores the saved handler so the no-op one does not carry into later tests.
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
