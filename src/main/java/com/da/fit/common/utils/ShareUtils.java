/*
 * Wraps the social share library's ShareAction builder to send text, images or web links to the
 * SHARE_MEDIA.WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE and QQ targets, and separately builds a fixed
 * list of GroupListBeanItem records. The constructor stores a Context and builds one
 * UMShareListener. Every share method reuses that listener, so success, failure and cancel each
 * end in a short Toast on that same Context. Each share method follows one order: build any
 * payload (UMImage or UMWeb), cast the Context to Activity, set the platform, attach the text or
 * media, set the callback, then call share(). The group-list method reads no field and starts no
 * share; it only assembles beans in memory.
 */
package com.da.fit.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.da.fit.module.ui.explore.bean.GroupListBeanItem;
import com.da.fit.module.ui.explore.bean.MatchGroupPersonAppVo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class ShareUtils {
    /**
     * Context given to the constructor and never reassigned in this class. Every share method
     * casts it to Activity, so it must be an Activity for sharing to work. The Toasts and the
     * UMImage constructors only need it as a plain Context.
     */
    private Context context;
    /**
     * Built once in the constructor and passed to every ShareAction, so all shares from one
     * instance report their outcome through the same three Toast messages.
     */
    private UMShareListener shareListener;
    
    /**
     * The context is stored before initShareListener runs. The listener's callbacks read the
     * context field when they fire, not when the listener is built, so they Toast on the Context
     * this constructor received.
     */
    public ShareUtils(Context context) {
        this.context = context;
        initShareListener();
    }
    
    /**
     * 初始化分享监听器
     */
    private void initShareListener() {
        // The anonymous class keeps a reference to this ShareUtils instance, and through it to the
        // stored Context, for as long as the listener object itself is referenced.
        shareListener = new UMShareListener() {
            // Does nothing, so the user gets feedback only for an outcome (success, failure or
            // cancel) and not when sharing begins.
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // 分享开始的回调
            }
            
            // Shows the same success Toast for every target; the platform argument is not read, so
            // success on WEIXIN and on QQ look the same to the user.
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // 分享成功的回调
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }
            
            // Appends t.getMessage() to the failure text. When the throwable carries no message,
            // Java string concatenation inserts the word null after the colon.
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // 分享失败的回调
                Toast.makeText(context, "分享失败: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
            
            // Cancel gets its own Toast, separate from the failure one, so a user backing out of
            // the share screen is not shown an error.
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // 分享取消的回调
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };
    }
    
    /**
     * 分享文本到微信好友
     * @param text 要分享的文本内容
     */
    public void shareTextToWechat(String text) {
        // The cast throws ClassCastException before anything is sent if context is not an
        // Activity; the same precondition holds for every share method below. setCallback is
        // placed before the terminal share() call so the outcome reaches shareListener.
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(text)
                .setCallback(shareListener)
                .share();
    }
    /**
     * Same chain as shareTextToWechat with only the platform switched to
     * SHARE_MEDIA.WEIXIN_CIRCLE; the text is passed through unchanged and the outcome goes to the
     * same listener.
     */
    public void shareTextToWechatCicle(String text) {
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(text)
                .setCallback(shareListener)
                .share();
    }
    /**
     * 分享图片到微信（参数为图片资源ID）
     * @param imageResId 图片资源ID
     */
    public void shareImageToWechat(int imageResId) {
        // The resource ID is handed to UMImage unchanged; this method does no check on it and has
        // no special case for 0, unlike the URL methods' thumbnail.
        UMImage image = new UMImage(context, imageResId);
        
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }
    
    /**
     * 分享图片到微信（参数为Bitmap）
     * @param bitmap 图片Bitmap
     */
    public void shareImageToWechat(Bitmap bitmap) {
        // Bitmap overload: the bitmap is wrapped with the same Context, and the rest of the chain
        // matches the resource-ID overload. Callers pick an overload by whether they hold a
        // drawable ID or an image already in memory.
        UMImage image = new UMImage(context, bitmap);

        
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }
    
    /**
     * 分享网页到微信
     * @param url 网页URL
     * @param title 标题
     * @param description 描述
     * @param thumbResId 缩略图资源ID
     */
    public void shareUrlToWechat(String url, String title, String description, int thumbResId) {
        // Builds the web card payload. The url, title and description are set exactly as given,
        // with no null or empty check in this method.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // Android never assigns 0 as a resource ID, so 0 is read as no thumbnail and the UMWeb
        // goes out without setThumb. Example: shareUrlToWechat(url, title, desc, 0) sends a card
        // with no thumb, while any non-zero ID is wrapped in a UMImage first.
        if (thumbResId != 0) {
            web.setThumb(new UMImage(context, thumbResId));
        }
        
        // The built UMWeb is attached as media. This chain differs from the timeline and favorite
        // variants below only in its SHARE_MEDIA value.
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
    
    /**
     * 分享图片到微信朋友圈
     * @param bitmap 图片Bitmap
     */
    public void shareImageToWechatCircle(Bitmap bitmap) {
        // Same as the Bitmap overload of shareImageToWechat except for the WEIXIN_CIRCLE platform.
        // This target has no resource-ID overload, so callers holding only a drawable ID must
        // decode it to a Bitmap first.
        UMImage image = new UMImage(context, bitmap);
        
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }
    
    /**
     * 分享网页到微信朋友圈
     * @param url 网页URL
     * @param title 标题
     * @param description 描述
     * @param thumbResId 缩略图资源ID
     */
    public void shareUrlToWechatTimeline(String url, String title, String description, int thumbResId) {
        // Builds the UMWeb exactly as shareUrlToWechat does, including the rule that a thumbResId
        // of 0 means no thumbnail, and then sends it to WEIXIN_CIRCLE.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        if (thumbResId != 0) {
            web.setThumb(new UMImage(context, thumbResId));
        }
        
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
    
    /**
     * 分享网页到微信收藏
     * @param url 网页URL
     * @param title 标题
     * @param description 描述
     * @param thumbResId 缩略图资源ID
     */
    public void shareUrlToWechatFavorite(String url, String title, String description, int thumbResId) {
        // Third copy of the web-card build, here aimed at WEIXIN_FAVORITE. A change to how title,
        // description or thumbnail are set has to be repeated in all three URL methods to keep
        // them alike.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        if (thumbResId != 0) {
            web.setThumb(new UMImage(context, thumbResId));
        }
        
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
    /**
     * QQ variant of the Bitmap share, with the same UMImage wrapping, the same Activity cast and
     * the shared listener, targeting SHARE_MEDIA.QQ.
     */
    public void shareImageToQQ(Bitmap bitmap) {
        UMImage image = new UMImage(context, bitmap);
        
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Plain-text share to SHARE_MEDIA.QQ. Like the other text methods it builds no media object;
     * the string goes straight into withText.
     */
    public void shareTextToQQ(String text) {
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.QQ)
                .withText(text)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Returns a new list of 20 GroupListBeanItem records built entirely in code, with no network
     * or storage access and no use of this class's context or listener. Each record gets a
     * personCount, a personCountLimit and a list of MatchGroupPersonAppVo entries that carry only
     * an avatar string. In all 20 records personCount is below personCountLimit, and the limit is
     * one of 3, 10 or 30. A new list is built on each call, so a caller may change the result
     * without affecting later calls.
     */
    public ArrayList<GroupListBeanItem> getRecommendMatchGroupDefalutData() {
        ArrayList<GroupListBeanItem> groupListBeanItems = new ArrayList<>();

        // Each group follows the same steps: create the bean, set both counts, fill a fresh avatar
        // list, attach it, then add the bean to the result.
        GroupListBeanItem groupListBeanItem=new GroupListBeanItem();

        // Example: a count of 2 against a limit of 3 leaves 1 open place, and the avatar list
        // below has 2 entries, one per counted person.
        groupListBeanItem.setPersonCount(2);
        groupListBeanItem.setPersonCountLimit(3);
        // In every group, the avatar list length equals the smaller of personCount and 4. This
        // group has 2 persons and 2 avatars, while the group of 8 that follows carries only 4.
        ArrayList<MatchGroupPersonAppVo> monilist=new ArrayList<>();
        MatchGroupPersonAppVo matchGroupPersonAppVo;
        // A new MatchGroupPersonAppVo is created before each add. Reusing one instance would put
        // the same object in the list several times, and the last avatar set would then show in
        // every slot.
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/1dbb9cc386c64c4b8f0eb1403361e456.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/590745633cc64137a87a5d263d9701c8.png");
        monilist.add(matchGroupPersonAppVo);
        // The list is attached only after it is filled. The order of the adds becomes the order of
        // avatars in the list.
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // Second group: 8 of 10 leaves 2 open places, and its avatar list stops at 4 entries even
        // though 8 persons are counted.
        groupListBeanItem=new GroupListBeanItem();

        groupListBeanItem.setPersonCount(8);
        groupListBeanItem.setPersonCountLimit(10);

        // A new list is made for each group rather than clearing and reusing the previous one.
        // This keeps groups from sharing one list instance even if the setter stores the reference
        // it receives.
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/fa3b32ebcabe4e238830109429bcbe82.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/6b97179a99d74d41890f20e9d3a2197f.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/5e6c4e5d727a4845ac4adccebd4d98aa.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/7c371c375075447186eaa652cd07806b.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        groupListBeanItem=new GroupListBeanItem();

        // 23 of 30 leaves 7 places open; the list still holds 4 avatars, following the
        // min(personCount, 4) pattern.
        groupListBeanItem.setPersonCount(23);
        groupListBeanItem.setPersonCountLimit(30);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/92f2cb76cd66459eb4c2e8abd29c31da.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/ddaaad62eaba4361946d6c0a08b950d6.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/430f3b661c4f43b2b97a1b855260fdb1.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/12f43a89de6f491b8688d48f57c7bba1.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 7 of 10 with 4 avatars; groups are not grouped by limit, so limits of 10 and 30
        // alternate through the list.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(7);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/920621a924ba46c4892902c174dc4e46.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/36558e7dea9749ae96f3c97c7fbb1fad.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/dc6c8bbe9d9d4ad48d9bebc8707411e6.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/465dded23d874aafb97cea60291eea27.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 3 of 10: with fewer than four persons the list holds exactly 3 avatars, one per person.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(3);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/82c7c06ba8ee4882ac28f7242ad90c7b.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/8efc23cd2de44129a278743b7579900f.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/8b1c4905409648eea071a2f2a6ee3aa8.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 16 of 30 leaves 14 open; again capped at 4 avatars.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(16);
        groupListBeanItem.setPersonCountLimit(30);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/a7a0a998483145b4b1c6fbd4829ac4a8.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/baffe4ae578c44d38a259092cd899a8e.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/3a4934e5db8a4efdb1196daa29dbf37e.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/1d2478d1837b47c99659803ed5597869.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(5);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/fa6b7a8b1e32481f94a72a12276d46ef.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/1dc23d1b61124cc380b11cf53901ef0d.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/6b5d6113934b4f04b5f175e4a6ead7db.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/6513c78243cc4033b5fe54aef387e643.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 9 against a limit of 30 leaves 21 open places, the widest gap of the 20 groups.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(9);
        groupListBeanItem.setPersonCountLimit(30);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/6d4afcb217814f69878df242a6e3e176.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/0979b9e82be34bac9962865abc89a51d.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/f2c9b69caed24cec8deee80f2adcbb9d.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/fc940f55bc174a4c94dfcd42682d07ee.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // Same counts as the first group, 2 of 3, but with different avatar entries; records are
        // not deduplicated by their counts.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(2);
        groupListBeanItem.setPersonCountLimit(3);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/31eaceab3dd84de39f60a1555bb2f461.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/8c4f6661d6a04582a7883f391944b115.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(7);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/e122b0b2208f446d8afed9b384d291de.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/ff66e0b0a68e4159beb046fd4ceb0be1.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/a7fc9a8b133c46c894356ba387493bde.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/835ac6dc527245129270012307706b0d.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 1 of 3: a single person, so the avatar list has one entry.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(1);
        groupListBeanItem.setPersonCountLimit(3);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/bf52f5db4fe544eab70370baf9876f2a.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(5);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/a822a02a9a5c4d729dffb2eee95d3969.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/6e5bc0617c274469aa790bfe369695e1.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/5ea3908689f6483fab48fe26639decc7.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/e9d47dd2a0c4421eb570e83a26ed7666.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 9 of 10 leaves one open place, the fullest of the groups limited to 10.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(9);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/44c78b83bacc4adbb6fee6c6a0b0c236.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/2ec8729d9cb74d5399cea205e2ae0553.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/f4df2ff8cfe043bfb728f01b510ba186.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/c456a684ec49420f8cda1b0c0d8f5fdb.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // The third avatar string here is the same as the fourth one of the previous group. Avatar
        // strings repeat across groups, so an avatar does not identify a record on its own.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(25);
        groupListBeanItem.setPersonCountLimit(30);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/9293faa1312e4ec68f7deabb60fbe99d.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/900166396c0545d4b67f917b3fed90fc.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/c456a684ec49420f8cda1b0c0d8f5fdb.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/895611c85aba40809a187f979a998deb.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 28 of 30 leaves 2 open places, the closest to full among the groups limited to 30.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(28);
        groupListBeanItem.setPersonCountLimit(30);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/c6d24bf9b37e43dda711948e28231072.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/de7857b1066d47a489b422abac2020d0.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/6e75e3695ba24adda5f483a3c4a30126.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/7ec33957de1e4b60a0bbdecdcf94a389.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(8);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/49f1672bd4024db69f4f55e5ad94a497.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/bd51313625554d1a93400c5340b90334.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/e1e9c2d20db142a9a8d9c03c6b90436c.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/7459d2e0be6f43e38a122ec5080a5f11.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // 3 of 10 with 3 avatars; two of its three avatar strings already appear in earlier
        // groups.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(3);
        groupListBeanItem.setPersonCountLimit(10);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/f9d5b522a1894c4d88a2ef66bf12b8db.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/1dbb9cc386c64c4b8f0eb1403361e456.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/36558e7dea9749ae96f3c97c7fbb1fad.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);


        // 24 of 30 with 4 avatars. Each of its four avatar strings already appears in an earlier
        // group, so code that keys anything on the avatar alone would merge entries from different
        // groups.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(24);
        groupListBeanItem.setPersonCountLimit(30);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/2ec8729d9cb74d5399cea205e2ae0553.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/6b97179a99d74d41890f20e9d3a2197f.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/c6d24bf9b37e43dda711948e28231072.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/e1e9c2d20db142a9a8d9c03c6b90436c.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);


        // 2 of 3 with 2 avatars, both repeated from earlier groups; it is the third group in the
        // list with these exact counts.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(2);
        groupListBeanItem.setPersonCountLimit(3);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets-b.example/2026/06/03/fa6b7a8b1e32481f94a72a12276d46ef.png");
        monilist.add(matchGroupPersonAppVo);
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/f2c9b69caed24cec8deee80f2adcbb9d.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);


        // 1 of 3 with one avatar, also repeated from an earlier group; this is the last of the 20
        // records.
        groupListBeanItem=new GroupListBeanItem();
        groupListBeanItem.setPersonCount(1);
        groupListBeanItem.setPersonCountLimit(3);
        monilist=new ArrayList<>();
        matchGroupPersonAppVo=new MatchGroupPersonAppVo();
        matchGroupPersonAppVo.setMatchUserAvatar("http://assets.example/2025/05/07/a7fc9a8b133c46c894356ba387493bde.png");
        monilist.add(matchGroupPersonAppVo);
        groupListBeanItem.setMatchGroupPersonAppVoList(monilist);
        groupListBeanItems.add(groupListBeanItem);

        // Groups come back in the order they were added, with no sorting by count or limit: the
        // list opens with 2 of 3 and closes with 1 of 3.
        return groupListBeanItems;
    }
}
