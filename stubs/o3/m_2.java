// Stand-in for datatransport's backend registry: the app's manifest registers a factory for a name
// as application meta-data "backend:<factory class>" = name.
package o3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class m_2 {
    public final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    /** The factory registered for name, or null when none is. */
    public final CctBackendFactory i(String name) {
        try {
            // This reads the application's meta-data, while datatransport reads the meta-data of
            // its TransportBackendDiscovery service.
            Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // The value must equal name exactly, while datatransport also accepts a
                    // comma-separated list of names.
                    if (key.startsWith("backend:") && name.equals(metaData.getString(key))) {
                        return (CctBackendFactory) Class.forName(key.substring("backend:".length()))
                            .getDeclaredConstructor().newInstance();
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
