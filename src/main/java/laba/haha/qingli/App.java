/*
 * Sets up the shared HTTP client once per process, in Application.onCreate, before any activity of
 * the app starts.
 */
package laba.haha.qingli;

import android.app.Application;

import laba.haha.qingli.audio.HttpInitializer;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HttpInitializer.init(this);
    }
}
