/*
 * Deletes leftover data from an earlier storage layout as a background task: execute first removes
 * the private "WTEvents" directory tree, then each listed shared-preferences XML file that exists.
 * Each deletion step catches and logs its own exceptions, so one failure does not stop the steps
 * after it.
 */
package com.d.a.transport;

import android.content.Context;

import java.io.File;

class CleanupTask extends BaseTask {

    final Context context;

    protected CleanupTask(SessionManager host) {
        context = host.getContext();
    }

    /**
     * Works depth-first, deleting children before their directory, because a directory must be
     * empty before delete can remove it.
     */
    private void deleteRecursively(File path) {
        if(path == null)
            return;
        if(path.isDirectory()) {
            for(File child: path.listFiles())
                deleteRecursively(child);
        }
        path.delete();
    }

    private void deleteEventFiles() {
        try {
            deleteRecursively(context.getDir("WTEvents", Context.MODE_PRIVATE));
        } catch (Exception exception) {
            DebugLog.error("Exception while deleting previous event files: " + exception.getMessage());
        }
    }

    private void deletePreferenceFiles() {
        String[] obsoletePreferenceFiles = { "WEBTRENDS_STATE_VARIABLES", "WebtrendsPrefFile", "WEBTRENDS_SETTINGS", "WebtrendsConfig", "WebtrendsMeta" };
        // Each file name gets its own try block, so an error on one name still lets the later
        // names be checked and removed.
        for(String prefFile: obsoletePreferenceFiles) {
            try {
                File file = new File("/data/data/" + context.getPackageName() + "/shared_prefs/" + prefFile + ".xml");
                if(file.exists())
                    file.delete();
            } catch (Exception exception) {
                DebugLog.error("Exception while deleting previous shared preferences: " + exception.getMessage());
            }
        }
    }

    protected Void execute() {
        deleteEventFiles();
        deletePreferenceFiles();
        return null;
    }

    @Override
    protected Object runInBackground() throws Exception {
        return execute();
    }
}
