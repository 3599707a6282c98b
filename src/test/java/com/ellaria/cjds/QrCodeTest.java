/*
 * End-to-end Robolectric tests of the app's QR codes, under native graphics so bitmaps hold real
 * pixels for decoding. A user's or group's code screen is opened, its bitmap is decoded with ZXing
 * into the JSON it carries, and the picture is saved as a PNG. Another account then feeds that
 * file back through the scan screen's album path. The helpers run in that order: read checks the
 * payload, photo writes the file, pick and scan answer the album request, and switchTo drops the
 * stored session before logging in again. Groups are created both on the IM cloud and on the app
 * server, sharing one group id.
 */
package com.ellaria.cjds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.qrcode.GroupQRCodeAcitivity;
import com.ellaria.cjds.activitys.qrcode.GroupQRCodeContentActivity;
import com.ellaria.cjds.activitys.qrcode.ScanningQRCodeActivity;
import com.ellaria.cjds.activitys.qrcode.UserQRCodeAcitivity;
import com.ellaria.cjds.activitys.qrcode.UserQRCodeContentActivity;
import com.ellaria.cjds.chat.ChatActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.HybridBinarizer;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR CODES (reading-A J12-J16): my code and a group's code shown, a picture scanned to a user page or a group. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest extends AppTestBase {

    /** What a phone's scanner reads from the code shown in this image view. */
    static JsonObject read(Activity activity, int imageId) {
        // The view must hold a BitmapDrawable; any other drawable fails with a ClassCastException
        // rather than an assertion.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(imageId)).getDrawable()).getBitmap();
        // One int per pixel, row by row, so a 200×200 image gives 40000 ARGB values; the stride
        // passed next equals the width, so rows sit back to back.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns luminance into black and white before MultiFormatReader tries
            // the formats it knows, so the code is read from the drawn pixels as a scanner would,
            // not from what the screen meant to encode.
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            // A payload that does not parse to a JSON object makes this throw instead of
            // returning.
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (com.google.zxing.NotFoundException e) {
            // ZXing's not-found case becomes a test failure with a readable reason.
            throw new AssertionError("no code shown", e);
        }
    }

    /** The picture of the code on a screen, saved as a photo in the album. */
    static File photo(Activity activity, int imageId, String name) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(imageId)).getDrawable()).getBitmap();
        // Written to the app's cache dir; a second call with the same name overwrites the earlier
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality hint, so the saved modules match the shown
            // ones pixel for pixel.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** On the scan screen: "相册" → "从相册选择" → the album answers with this picture. */
    Activity scan(Activity scanner, File picture) {
        // Once pick has answered the album, next is taken as the screen the scanner started from
        // that picture.
        pick(scanner, picture);
        return next(scanner);
    }

    static Intent pick(Activity scanner, File picture) {
        // Both menu entries are tapped by their shown text.
        ContactsChatTest.tap("相册");
        ContactsChatTest.tap("从相册选择");
        // The recorded for-result intent is kept so the album's reply can be matched to it.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // Drains the same album launch from the plain started list, so later
        // getNextStartedActivity calls see only screens opened after the decode.
        shadowOf(scanner).getNextStartedActivity(); // the album, answered below
        // The reply carries a list with one ImageItem whose path is the saved picture, under the
        // picker's result key.
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivered with request code 1004 against the recorded intent; idle then lets the scanner
        // decode and react.
        shadowOf(scanner).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        idle();
        // The intent is returned so a test can answer the same request again, as the refusal test
        // does with an empty result.
        return pick;
    }

    Activity switchTo(String phone) {
        // The stored session is deleted first, so the next launch logs in as the given phone.
        com.ellaria.cjds.utils.UserUtil.deleteSession(RuntimeEnvironment.getApplication());
        return launchAs(phone);
    }

    Activity scanner(Activity main) {
        // The scan entry is reached from the myself tab, so that tab is opened first.
        click(main, R.id.myselfTab);
        click(main, R.id.scannerButton);
        Activity scanner = next(main);
        assertEquals(ScanningQRCodeActivity.class, scanner.getClass());
        return scanner;
    }

    @Test
    public void myCodeIsShownAndScanningItOpensMyPage() {
        // The user's code is fetched up front; the shown QR must carry it as id.
        String b = ContactsChatTest.code("13800091002");
        Activity main = launchAs("13800091002");
        click(main, R.id.myselfTab);
        click(main, R.id.qrcodeButton);
        Activity mine = next(main);
        assertEquals(UserQRCodeAcitivity.class, mine.getClass());
        JsonObject code = read(mine, R.id.qrCodeImage);
        assertEquals(1, code.get("type").getAsInt());
        assertEquals(b, code.get("id").getAsString());
        // Saved while this account's screen is still up, because switching accounts replaces it.
        File picture = photo(mine, R.id.qrCodeImage, "code-b");

        // A different account scans the picture, so the page is seen as a stranger sees it.
        Activity mainA = switchTo("13800091001");
        Activity page = scan(scanner(mainA), picture);
        assertEquals(UserQRCodeContentActivity.class, page.getClass());
        // Waiting on the phone text keeps the test from checking before the page has filled in.
        waitFor(() -> texts(page).contains("13800091002"));
        // The send button on the scanned page leads to the add-friend screen.
        click(page, R.id.sendButton);
        Activity add = next(page);
        assertEquals(AddFriendActivity.class, add.getClass());
    }

    @Test
    public void pictureWithoutThisAppsCodeIsRefused() throws Exception {
        launchAs("13800091011");
        // Started directly with no intent, skipping the tab navigation.
        Activity scanner = start(ScanningQRCodeActivity.class, null);
        File blank = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            // A fresh ARGB bitmap is blank, with no finder patterns, so nothing can be decoded
            // from it.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = pick(scanner, blank);
        waitFor(() -> "无法识别二维码".equals(lastToast()));
        // No screen may open after a refused picture.
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
        // An ordinary code holding a web link, not this app's JSON.
        BitMatrix link = new QRCodeWriter().encode("https://example.com/", BarcodeFormat.QR_CODE, 200, 200);
        // Copied module by module: link.get(x, y) is true for dark modules, giving a readable code
        // whose text is not this app's JSON.
        Bitmap linkCode = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++)
                linkCode.setPixel(x, y, link.get(x, y) ? Color.BLACK : Color.WHITE);
        File linkFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "link.png");
        try (FileOutputStream out = new FileOutputStream(linkFile)) {
            linkCode.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clears recorded toasts so the wait below cannot be met by the first refusal's message.
        ShadowToast.reset();
        pick(scanner, linkFile);
        waitFor(() -> "无法识别二维码".equals(lastToast()));
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
        // The album closed with no picture chosen.
        shadowOf(scanner).receiveResult(pick, 1004, null);
        // A null result reaches the scanner's no-data branch; the toast is checked without
        // waiting.
        assertEquals("没有数据", lastToast());
    }

    /** A group made by its owner's app: on the IM cloud and on the app server, open to anyone (join option 2). */
    static String openGroup(String ownerPhone, String ownerCode, String name) {
        // The owner logs into IM only to create the group and logs out again before the server
        // call.
        ContactsChatTest.im(ownerCode, ownerPhone);
        // await blocks until the callback delivers the new IM group id, which the server record
        // then reuses.
        String groupId = ContactsChatTest.await((TIMValueCallBack<String> cb) -> TIMGroupManager.getInstance().createGroup(
                new TIMGroupManager.CreateGroupParam("Public", name).setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_ANY)
                        .setMembers(new ArrayList<TIMGroupMemberInfo>()), cb));
        ContactsChatTest.imLogout();
        // The same id goes to the server, so a scanned id finds the group in both places; the
        // introduction is what the scanned card later shows.
        ContactsChatTest.call("PUT", "group/addGroup", "token", ContactsChatTest.token(ownerPhone), "groupId", groupId,
                "name", name, "type", "1", "introduction", "每周六早上出发", "applyJoinOption", "2");
        return groupId;
    }

    @Test
    public void groupCodeIsShownAndScanningItJoinsTheGroup() {
        String owner = ContactsChatTest.code("13800091021");
        String groupId = openGroup("13800091021", owner, "周末骑行群");
        launchAs("13800091021");
        com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo info = new com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo();
        info.setId(groupId);
        info.setGroupName("周末骑行群");
        // The screen is given a GroupInfo extra in which only the id and name are set.
        Activity shown = start(GroupQRCodeAcitivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupQRCodeAcitivity.class)
                .putExtra("GroupInfo", info));
        JsonObject code = read(shown, R.id.qrCodeImage);
        // Type 2 marks a group code, against type 1 for a user in the first test, and id carries
        // the IM group id.
        assertEquals(2, code.get("type").getAsInt());
        assertEquals(groupId, code.get("id").getAsString());
        assertTrue(texts(shown).contains("周末骑行群"));
        File picture = photo(shown, R.id.qrCodeImage, "code-group");

        String joiner = ContactsChatTest.code("13800091022");
        Activity main = switchTo("13800091022");
        Activity card = scan(scanner(main), picture);
        assertEquals(GroupQRCodeContentActivity.class, card.getClass());
        // The introduction only exists on the server record, so seeing it shows the card loaded
        // that record.
        waitFor(() -> texts(card).contains("每周六早上出发"));
        ContactsChatTest.tap("加入群聊");
        Activity chat = next(card);
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(texts(chat).contains("周末骑行群"));
        // After an open join the server's join flag for this user must read 1.
        JsonObject group = ContactsChatTest.get("group/getGroup", "token", ContactsChatTest.token("13800091022"), "groupId", groupId);
        assertEquals(1, group.get("join").getAsInt());
        List<String> members = new ArrayList<>();
        // Logs into IM as the joiner to read the member list from the cloud side.
        ContactsChatTest.im(joiner, "13800091022");
        for (TIMGroupMemberInfo m : ContactsChatTest.await((TIMValueCallBack<List<TIMGroupMemberInfo>> cb) ->
                TIMGroupManager.getInstance().getGroupMembers(groupId, cb))) members.add(m.getUser());
        // Membership is checked on both sides: the server flag above and the IM member list here.
        assertTrue(members.contains(joiner));
    }

    @Test
    public void groupCardRules_dissolvedGroupAndGroupNeedingApproval() {
        String owner = ContactsChatTest.code("13800091031");
        ContactsChatTest.im(owner, "13800091031");
        // Unlike openGroup no add option is set, and the server record asks for approval with
        // option 1.
        String groupId = ContactsChatTest.await((TIMValueCallBack<String> cb) -> TIMGroupManager.getInstance().createGroup(
                new TIMGroupManager.CreateGroupParam("Public", "摄影群").setMembers(new ArrayList<TIMGroupMemberInfo>()), cb));
        ContactsChatTest.imLogout();
        ContactsChatTest.call("PUT", "group/addGroup", "token", ContactsChatTest.token("13800091031"), "groupId", groupId,
                "name", "摄影群", "type", "1", "introduction", "需要审核", "applyJoinOption", "1");
        String joiner = ContactsChatTest.code("13800091032");
        launchAs("13800091032");

        // An id created nowhere, so the card must toast that the group is dissolved and finish.
        Activity gone = start(GroupQRCodeContentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupQRCodeContentActivity.class).putExtra("QRCodeEvent", new com.ellaria.cjds.request.model.event.QRCodeEvent(2, "@TGS#gone")));
        waitFor(gone::isFinishing);
        assertEquals("该群聊已解散~", lastToast());

        Activity card = start(GroupQRCodeContentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupQRCodeContentActivity.class).putExtra("QRCodeEvent", new com.ellaria.cjds.request.model.event.QRCodeEvent(2, groupId)));
        waitFor(() -> texts(card).contains("需要审核"));
        ContactsChatTest.tap("加入群聊");
        // With approval needed, joining sends a request and opens no chat.
        waitFor(() -> "申请成功，等待群管理员审核!~".equals(lastToast()));
        assertEquals(null, shadowOf(card).getNextStartedActivity());
        // The join flag stays 0 while the request waits.
        assertEquals(0, ContactsChatTest.get("group/getGroup", "token", ContactsChatTest.token("13800091032"), "groupId", groupId)
                .get("join").getAsInt());
    }
}
