/*
 * Runs AdManager's preload on its own thread, and since a Thread starts only once, each run needs
 * a new instance.
 */
package quadetia.answer3;

import quadetia.adreport.AdManager;

public final class PreloadThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        AdManager.getInstance().preload();
    }
}
