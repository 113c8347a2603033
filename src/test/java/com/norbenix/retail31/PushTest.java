package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.ui.activity.CustomPushActivity;
import com.norbenix.retail31.ui.activity.DesignerActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppConfig;
import server.RetailServer;

/** Custom push and NFC jobs: J24 pick a template for a tag, J25 edit its fields and push the preview. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J24: a typed tag id lists the ESL templates of its type; the picked one goes on to the editor. */
    @Test
    public void customPushPicksTemplateOfTagType() throws Exception {
        server.table("templates").add(template(21, "Price 2.9", "5C", null));
        server.table("templates").add(template(22, "Promo 2.9", "5C", "S001"));
        server.table("templates").add(template(23, "Shelf 4.2", "6A", null));
        CustomPushActivity activity = AppTestSupport.<CustomPushActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), CustomPushActivity.class)).get();
        ((PDAEditView) activity.findViewById(R.id.templateInput)).binding.searchInput.setText("5C1A2B3C4D5E");
        TextView template = activity.findViewById(R.id.cbtn_template);
        template.performClick();

        BottomMenuSheetDialog<?>[] sheet = new BottomMenuSheetDialog<?>[1];
        AppTestSupport.waitFor(() -> (sheet[0] = sheet()) != null, 10000);
        assertEquals(2, sheet[0].items.size());
        sheet[0].binding.confirmButton.performClick();
        assertEquals("Price 2.9", template.getText().toString());

        activity.findViewById(R.id.btn_complete).performClick();
        Intent next = AppTestSupport.awaitStarted(5000);
        assertEquals(DesignerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5C1A2B3C4D5E", next.getStringExtra("TAG_ID"));
        assertEquals("21", next.getStringExtra("TEMPLATE"));
    }

    /** J25: one row a bound D2M field; the edited values go into the document the server keeps as the tag's task. */
    @Test
    public void designerPushesEditedDocumentToTag() throws Exception {
        server.table("d2m").add(JsonParser.parseString("{shopCode:'S001',shopCodeIndex:0,items:["
                + "{display:'Shop',visible:false,readonly:true,index:0},"
                + "{display:'Name',visible:true,readonly:false,index:1},"
                + "{display:'Price',visible:true,readonly:false,index:2}]}"));
        server.table("templates").add(template(21, "Price 2.9", "5C", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignerActivity.class)
                .putExtra("TAG_ID", "5C1A2B3C4D5E").putExtra("TEMPLATE", "21");
        DesignerActivity activity = AppTestSupport.<DesignerActivity>launch(intent).get();
        ViewGroup rows = activity.findViewById(R.id.body_layout);
        AppTestSupport.waitFor(() -> rows.getChildCount() == 2, 10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.edit_name);
            EditText value = rows.getChildAt(i).findViewById(R.id.edit_value);
            if ("Price".contentEquals(name.getText())) {
                assertEquals("1.99", value.getHint().toString());
                value.setText("2.49");
            }
        }
        activity.findViewById(R.id.btn_done).performClick();

        AppTestSupport.waitFor(() -> server.table("previewTasks").size() == 1, 10000);
        JsonObject task = server.table("previewTasks").get(0).getAsJsonObject();
        assertEquals("5C1A2B3C4D5E", task.get("tagID").getAsString());
        JsonArray items = task.getAsJsonObject("templateData").getAsJsonArray("Items");
        assertEquals("Apple", items.get(0).getAsJsonObject().get("Content").getAsString());
        assertEquals("2.49", items.get(1).getAsJsonObject().get("Content").getAsString());
        assertEquals("2.49", items.get(2).getAsJsonObject().get("Content").getAsString());
    }

    /** An ESL template (block 1, type 0) whose document binds Name once and Price twice. */
    private static JsonObject template(int id, String name, String tagType, String shopCode) {
        String doc = "{Name:'" + name + "',Width:296,Height:128,TagType:'" + tagType + "',PageIndex:'0',Items:["
                + "{Type:'TEXT',DataBinding:'1',Content:'Apple',PreviewValue:'Apple',Left:4,Top:4,Width:200,Height:30},"
                + "{Type:'TEXT',DataBinding:'2',Content:'1.99',PreviewValue:'1.99',Left:4,Top:40,Width:120,Height:40},"
                + "{Type:'BARCODE',DataBinding:'2',Content:'1.99',Left:140,Top:40,Width:150,Height:40},"
                + "{Type:'LINE',DataBinding:'',Left:0,Top:90,Width:296,Height:2}]}";
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("templateName", name);
        t.addProperty("tagType", tagType);
        t.addProperty("shopCode", shopCode);
        t.addProperty("width", 296);
        t.addProperty("height", 128);
        t.addProperty("blocks", 1);
        t.addProperty("templateType", 0);
        t.addProperty("preview", "files/templates/" + id + ".png");
        t.addProperty("templateData", JsonParser.parseString(doc).toString());
        return t;
    }

    private static BottomMenuSheetDialog<?> sheet() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BottomMenuSheetDialog && d.isShowing()) {
                return (BottomMenuSheetDialog<?>) d;
            }
        }
        return null;
    }
}
