/*
 * Checks that entries written through the app's Logger after LoggerManager.initLogger reach the
 * log file. readLogs must return entries of every level. readErrorLogs must keep the error entry
 * together with its exception message and drop the info entry.
 */
package com.dorvidex.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peltevio.inventorycloud.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app logs through util.Logger lands in the log file and is read back by the viewer. */
@RunWith(RobolectricTestRunner.class)
public class LoggerManagerTest {

    @Test
    public void logsAreReadBackAndErrorReadingKeepsOnlyErrors() {
        Context context = RuntimeEnvironment.getApplication();
        // Called first so the entries logged below go to the file whose path getLogFilePath
        // reports.
        LoggerManager.initLogger(context);
        Logger.i("Tag", "an info entry");
        Logger.e("Tag", "an error entry", new IllegalStateException("the cause"));

        assertTrue(LoggerManager.getLogFilePath(context).endsWith("/" + LoggerManager.getLogFileName(context)));
        String all = LoggerManager.readLogs(context);
        assertTrue(all.contains("an info entry"));
        assertTrue(all.contains("an error entry"));
        String errors = LoggerManager.readErrorLogs(context);
        assertTrue(errors.contains("an error entry"));
        assertTrue(errors.contains("the cause"));
        assertFalse(errors.contains("an info entry"));
    }
}
