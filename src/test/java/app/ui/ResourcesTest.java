/*
 * Checks that the id constants in Styles, Colors, Layouts, Drawables, Strings and Styleables
 * resolve to the expected resources under the theme the app is given. The second test reads the
 * toolbar tag of a layout with the ZToolBar attribute array, so the array's order and its index
 * constants must match the attributes.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.lanlavex.chatgpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void pinnedIdsResolveToTheirNamesUnderTheAppTheme() {
        assertEquals(Styles.AppTheme, context.getApplicationInfo().theme);
        assertEquals("com.lanlavex.chatgpt:style/AppTheme", res.getResourceName(Styles.AppTheme));
        assertEquals("com.lanlavex.chatgpt:color/white", res.getResourceName(Colors.white));
        // 0xFFFFFFFF is the int -1, and both sides widen to the long -1, so opaque white compares
        // equal.
        assertEquals(0xFFFFFFFF, context.getColor(Colors.white));
        assertEquals("com.lanlavex.chatgpt:layout/activity_normal_web", res.getResourceName(Layouts.activity_normal_web));
        assertNotNull(res.getLayout(Layouts.activity_normal_web));
        assertEquals("com.lanlavex.chatgpt:drawable/img_01", res.getResourceName(Drawables.img_01));
        assertNotNull(context.getDrawable(Drawables.img_01));
        assertEquals("com.lanlavex.chatgpt:string/copy", res.getResourceName(Strings.copy));
        assertFalse(context.getString(Strings.copy).isEmpty());
    }

    @Test
    public void toolbarAttrsAreReadFromALayout() throws Exception {
        String[] names = {"left_icon", "right_icon", "right_text", "title", "titlebar_type"};
        for (int i = 0; i < names.length; i++) {
            // Pins the array's order: index i must be the attribute named names[i].
            assertEquals(names[i], res.getResourceEntryName(Styleables.ZToolBar[i]));
        }
        XmlResourceParser parser = res.getLayout(R.layout.activity_topic);
        // Advances to the first start tag whose name ends with MToolBar, which also matches a
        // fully qualified class name.
        while (parser.next() != XmlPullParser.START_TAG || !parser.getName().endsWith("MToolBar")) {
        }
        // The tag's attributes are resolved against ZToolBar, so title comes back as the text of
        // the string it refers to.
        TypedArray array = context.getTheme().obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.ZToolBar, 0, 0);
        assertEquals(context.getString(R.string.choose_a_topic), array.getString(Styleables.ZToolBar_title));
        array.recycle();
    }
}
