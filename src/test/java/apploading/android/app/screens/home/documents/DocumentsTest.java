/*
 * Checks the documents tab of HomeActivity. After startApp, the test switches the bottom
 * navigation to the documents position and compares the tab title and the three DocumentsItem
 * views with the Literals stored in the Datastore. A tap on an item must start an ACTION_VIEW
 * intent for that item's link from the stored AppSettings. When the settings carry no links, a
 * fixed default address is used instead. Each test resets TestHost before it runs and finishes it
 * afterwards.
 */
package apploading.android.app.screens.home.documents;

import android.content.Intent;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.TestHost;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.android.widget.DocumentsItem;
import apploading.domain.Literals;
import apploading.domain.settings.AppSettings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static apploading.android.TestHost.click;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.startApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private Datastore datastore;

    @Before
    public void setUp() {
        TestHost.reset();
        datastore = graph("provideDatastoreProvider");
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    /**
     * With icon true this reads the item's icon TextView, whose glyph text is compared with a
     * string resource; with false it reads the title.
     */
    private static String text(HomeActivity home, int item, boolean icon) {
        DocumentsItem documentsItem = (DocumentsItem) home.findViewById(item);
        return (icon ? documentsItem.getIcon() : documentsItem.getTitle()).getText().toString();
    }

    @Test
    public void theThreeDocumentsShowTheirTextsAndATapOpensTheSettingsLink() {
        HomeActivity home = startApp();
        ((AHBottomNavigation) home.findViewById(R.id.home_menu_navigation)).setCurrentItem(HomeActivity.MENU_DOCUMENTS_POSITION);
        Literals literals = datastore.literals().get();

        assertEquals(literals.documentsTitle, ((TextView) home.findViewById(R.id.txt_documents_title)).getText().toString());
        assertEquals(literals.documentsPage1, text(home, R.id.document_item_1, false));
        assertEquals(literals.documentsPage2, text(home, R.id.document_item_2, false));
        assertEquals(literals.documentsPage3, text(home, R.id.document_item_3, false));
        assertEquals(home.getString(R.string.fc_archery), text(home, R.id.document_item_2, true));
        // The icon is text, so its colour is checked through its current text colour.
        assertEquals(home.getResources().getColor(R.color.primaryGrayText),
                ((DocumentsItem) home.findViewById(R.id.document_item_1)).getIcon().getCurrentTextColor());

        click(home, R.id.document_item_2);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(datastore.appSettings().get().getDocLinks2(), page.getDataString());
    }

    @Test
    public void settingsWithoutLinksLeaveTheGivenDefaults() {
        // startApp runs first, so any settings loaded at startup have already been stored and are
        // overwritten next. Parsing "{}" sets no field, so the settings carry no links.
        startApp();
        datastore.appSettings().put(new Gson().fromJson("{}", AppSettings.class));
        // A fresh HomeActivity is launched so the screen is built from the replaced settings.
        HomeActivity home = TestHost.launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));

        click(home, R.id.document_item_3);
        assertEquals("https://company.example/palma-3", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
