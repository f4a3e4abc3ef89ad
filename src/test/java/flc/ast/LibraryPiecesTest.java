/*
 * Checks two pieces on their own. The device id interface is called through its Stub.Proxy over a
 * DeviceIdBinder, and the test changes ANDROID_ID in secure settings to drive both the working and
 * the failing answers. AnalyseAdapter is hosted in a RecyclerView inside a bare Activity and bound
 * with StkResBean rows to check a row's title, read count and date, and that binding fails when
 * createAt carries no time.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.DeviceIdBinder;
import app.deviceid.IDeviceIdInterface;

import com.faces.luocun.R;

import flc.ast.adapter.AnalyseAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /** The proxy reads id and supported flag through the binder, and rethrows its error when there is no id. */
    @Test
    public void deviceIdProxy() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Through Stub.Proxy each call is marshalled and goes through the binder's transact, as a
        // call from another process would.
        IDeviceIdInterface id = new IDeviceIdInterface.Stub.Proxy(new DeviceIdBinder(RuntimeEnvironment.getApplication()));
        // Setting ANDROID_ID directly gives the proxy a known id to return.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9f3a1c");
        assertEquals("9f3a1c", id.getId());
        assertTrue(id.isSupported());
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, null);
        assertFalse(id.isSupported());
        assertThrows(IllegalStateException.class, id::getId);
    }

    /** A row shows title, read count and yyyy.MM.dd date; a createAt off the pattern throws when bound. */
    @Test
    public void analyseRows() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        AnalyseAdapter adapter = new AnalyseAdapter();
        rv.setAdapter(adapter);
        act.setContentView(rv);
        // A full ISO timestamp with milliseconds and zone, which the row shows with dots as
        // separators.
        adapter.setList(List.of(bean("2023-05-01T08:30:00.000Z")));
        TestSupport.waitFor(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("Skin care", text(row, R.id.tvAnalyseItemTitle));
        // The bean sets no read count, so only its form, one to three digits and the word reads,
        // is checked.
        assertTrue(text(row, R.id.tvAnalyseItemRead).matches("\\d{1,3} reads"));
        assertEquals("2023.05.01", text(row, R.id.tvAnalyseItemDate));
        adapter.setList(List.of(bean("2023-05-01")));
        // A fresh holder of view type 1 is bound directly at position 0, so the failure surfaces
        // inside this call.
        assertThrows(RuntimeException.class, () -> adapter.onBindViewHolder(adapter.createViewHolder(rv, 1), 0));
    }

    /**
     * Only name and createAt are set; every other field keeps its default.
     */
    private static StkResBean bean(String createAt) {
        StkResBean bean = new StkResBean();
        bean.setName("Skin care");
        bean.setCreateAt(createAt);
        return bean;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
