// Stand-in for the DownloadManager library's request: hands on to DownloadManager.Request.
package uk.co.martinpearman.b4a.downloadmanager;

import android.app.DownloadManager;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RequestWrapper extends AbsObjectWrapper<DownloadManager.Request> {
    public void Initialize(String uri) {
        setObject(new DownloadManager.Request(Uri.parse(uri)));
    }

    public void setDescription(String text) {
        getObject().setDescription(text);
    }

    public void setTitle(String text) {
        getObject().setTitle(text);
    }

    public void setDestinationUri(String uri) {
        getObject().setDestinationUri(Uri.parse(uri));
    }

    @SuppressWarnings("deprecation")
    public void setVisibleInDownloadsUi(boolean visible) {
        getObject().setVisibleInDownloadsUi(visible);
    }
}
