/*
 * Drives the action screens as a person would, on top of AppTest's host. Each test stubs the
 * backend paths it needs, launches a screen, waits until the expected texts or requests appear,
 * and then checks what is shown and what was sent. The tests cover browsing and searching the
 * library, a library the system rebuilds, the detail screens for members and non-members, creating
 * an action with uploads, and listing and deleting one's own actions. The private helpers at the
 * end stroke across views and count red pixels in the muscle map.
 */
package com.da.fit.jobs

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.action.view.MyActionActivity
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.action.view.detail.ActionDetailsActivity
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

// A tall window, so whole lists are laid out as a person sees them by scrolling.
@Config(qualifiers = "w360dp-h1600dp")
class ActionJobsTest : AppTest() {

    /** Answers still on their way reach the screens before the host stops. */
    @After
    fun settle() = repeat(5) { Thread.sleep(100); idle() }

    /**
     * Two categories, so the library asks for one list per dictValue, the actionType=1 and
     * actionType=2 queries that the first test waits for.
     */
    private val TYPES = """[{"dictLabel":"胸部","dictValue":"1"},{"dictLabel":"腿部","dictValue":"2"}]"""
    /**
     * Shared list answer; 杠铃深蹲 and 腿举 are the row names that the tests wait for and tap.
     */
    private val ROWS = """{"total":2,"rows":[{"actionId":7,"name":"杠铃深蹲","apparatusDictLabel":"杠铃","actionTypeDictLabel":"腿部","step":"下蹲"},
        {"actionId":8,"name":"腿举","apparatusDictLabel":"器械","actionTypeDictLabel":"腿部"}]}"""

    @Test
    fun browseTheLibraryFromHome() {
        signIn(token = "t-library")
        backend.put("/system/dict/data/type/roo_fit_action_type", TYPES)
        backend.put("/roofit/app/action/list", ROWS)
        val main = launch(MainActivity::class.java)
        idleUntil { texts(main).contains("动作库") }
        tapRow(main.window.decorView, "动作库")
        val library = next(main) as ChooseActionActivity
        idleUntil { texts(library).contains("杠铃深蹲") }
        // browsing from home: the common library by category, with no add buttons
        idleUntil { listQueries().containsAll(listOf("actionType=1&actionCreatorType=1", "actionType=2&actionCreatorType=1")) }
        assertTrue(texts(library).containsAll(listOf("全部动作", "我的动作", "胸部", "腿部")) && !texts(library).contains("添加"))
        tapRow(library.window.decorView, "腿部")
        assertTrue(texts(rowOf(library.window.decorView, "腿举")).contains("腿举"))

        // The list answer is swapped before searching, so only the search can bring up 保加利亚分腿蹲,
        // and the wait below shows that its answer arrived.
        backend.put("/roofit/app/action/list", """{"total":1,"rows":[{"actionId":9,"name":"保加利亚分腿蹲","apparatusDictLabel":"哑铃"}]}""")
        val search = library.findViewById<EditText>(R.id.search_et)
        type(search, "分腿蹲")
        // Acts as pressing the keyboard's search key after typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { texts(library).contains("保加利亚分腿蹲") }
        // listQueries drops the page parameters, sorts the rest and reverses them, so
        // actionCreatorType=1 and name=分腿蹲 come out as name=分腿蹲&actionCreatorType=1 in whatever
        // order they were sent.
        assertTrue(listQueries().contains("name=分腿蹲&actionCreatorType=1"))

        tap(library, "我的动作")
        // The 我的动作 tab asks for lists with creator types 3 and 4, one for each of the two sub-tabs
        // checked next.
        idleUntil { listQueries().containsAll(listOf("actionCreatorType=3", "actionCreatorType=4")) }
        assertTrue(texts(library).containsAll(listOf("我创建的", "我收藏的", "添加我的动作")))

        // Tapping the searched row opens the new detail screen with that row's id, 9.
        tapRow(library.window.decorView, "保加利亚分腿蹲")
        val detail = next(library)
        assertEquals(9, detail.intent.getIntExtra(ActionDetailNewActivity.EXTRA_ID, 0))
    }

    @Test
    fun aRebuiltLibrarySearchesByName() {
        signIn(token = "t-library-rebuilt")
        backend.put("/system/dict/data/type/roo_fit_action_type", TYPES)
        backend.put("/roofit/app/action/list", ROWS)
        // Built with Robolectric directly rather than through launch, so the controller can
        // recreate the screen; it is torn down by hand at the end.
        val screen = Robolectric.buildActivity(ChooseActionActivity::class.java, Intent(app, ChooseActionActivity::class.java)).setup()
        idleUntil { texts(screen.get()).contains("杠铃深蹲") }
        // the system rebuilds the screen, then the search still asks for the name
        screen.recreate()
        // After recreate, the rows must load again before the search field of the rebuilt screen
        // is used.
        idleUntil { texts(screen.get()).contains("杠铃深蹲") }
        val search = screen.get().findViewById<EditText>(R.id.search_et)
        type(search, "分腿蹲")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Passes only if the search reaches a page of the rebuilt screen and sends the name with
        // creator type 1.
        idleUntil { listQueries().contains("name=分腿蹲&actionCreatorType=1") }
        screen.pause().stop().destroy()
    }

    /**
     * Two demo videos and two muscle lists; actionDetails uses this answer as is, and
     * aMemberWatchesTheVideos uses a copy with id 8 and both lists emptied.
     */
    private val DETAIL = """{"actionId":7,"name":"杠铃深蹲","apparatusDictLabel":"杠铃","actionTypeDictLabel":"腿部","actionSummary":"下肢力量之王",
        "primaryFitMuscleList":["quadriceps","glutes"],"secondaryFitMuscleList":["hamstrings"],"primaryFitMuscleListDictLabel":"股四头肌、臀大肌",
        "stepJson":[{"content":"双脚与肩同宽站立"},{"content":"屈髋屈膝下蹲至大腿与地面平行"}],"breath":"下蹲吸气，起身呼气","isCollect":0,
        "demoVideoJson":[{"title":"正面示范","url":"https://video.example/squat-front.mp4"},{"title":"侧面示范","url":"https://video.example/squat-side.mp4"}]}"""

    /**
     * Native graphics make drawing into a bitmap produce real pixels, which redPixels counts.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun actionDetails() {
        signIn(token = "t-detail")
        backend.put("/roofit/app/action/7", DETAIL)
        // isMember 0 makes this user a non-member, so the lecture videos stay masked.
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":0}""")
        val detail = launch(ActionDetailNewActivity::class.java, Intent().putExtra(ActionDetailNewActivity.EXTRA_ID, 7))
        // Waits for both the detail and the membership request, so the mask checks below come
        // after the membership answer.
        idleUntil { texts(detail).contains("正面示范") && backend.requests.any { it.path == "/roofit/app/userGuide/getUserInfo" } }
        // 共2个视频 matches the two entries in demoVideoJson.
        assertTrue(texts(detail).containsAll(listOf("杠铃深蹲", "下肢力量之王", "共2个视频", "腿部", "杠铃")))
        // the lecture videos are for members: the mask stays and nothing plays
        assertTrue(detail.findViewById<View>(R.id.vip_video_mask).isShown && texts(detail).contains("开通会员"))
        tap(detail.findViewById(R.id.play_img))
        // A tap on play leaves the mask up and never shows the loading bar.
        assertTrue(detail.findViewById<View>(R.id.vip_video_mask).isShown && !detail.findViewById<View>(R.id.video_loading_pb).isShown)

        // The 图文 tab shows the steps, the breathing text, the primary muscle label and the collect
        // button.
        tap(detail, "图文")
        assertTrue(texts(detail).containsAll(listOf("双脚与肩同宽站立", "屈髋屈膝下蹲至大腿与地面平行", "下蹲吸气，起身呼气", "股四头肌、臀大肌", "收藏")))
        // the map colours the trained muscles
        assertTrue(redPixels(detail) > 1000)

        // Collecting is a POST and uncollecting a DELETE on the same path, and each is stubbed
        // just before its tap.
        backend.put("POST /roofit/app/userActionCollect/collect/7", "null")
        tap(detail.findViewById(R.id.collect_ll))
        idleUntil { texts(detail).contains("已收藏") }
        backend.put("DELETE /roofit/app/userActionCollect/collect/7", "null")
        tap(detail.findViewById(R.id.collect_ll))
        // The wait needs the DELETE to have gone out and the label to read 收藏 again rather than
        // 已收藏.
        idleUntil { backend.requests.any { it.method == "DELETE" } && texts(detail).contains("收藏") && !texts(detail).contains("已收藏") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberWatchesTheVideos() {
        signIn(token = "t-member")
        // The regex matches only the two list keys, because the quote right after FitMuscleList
        // keeps it off primaryFitMuscleListDictLabel; [^]]* stops at the first closing bracket, so
        // ["quadriceps","glutes"] becomes [].
        backend.put("/roofit/app/action/8", DETAIL.replace("\"actionId\":7", "\"actionId\":8").replace("杠铃深蹲", "徒手深蹲")
            .replace(Regex("\"(primary|secondary)FitMuscleList\":\\[[^]]*]"), "\"$1FitMuscleList\":[]"))
        // isMember 1 lets the videos play, so the mask is hidden.
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":1}""")
        val detail = launch(ActionDetailNewActivity::class.java, Intent().putExtra(ActionDetailNewActivity.EXTRA_ID, 8))
        idleUntil { texts(detail).contains("正面示范") && backend.requests.any { it.path == "/roofit/app/userGuide/getUserInfo" } }
        assertTrue(!detail.findViewById<View>(R.id.vip_video_mask).isShown)
        // the player stand-in prepares the video, plays it through and the play button comes back
        tap(detail.findViewById(R.id.play_img))
        assertTrue(detail.findViewById<View>(R.id.play_img).isShown && !detail.findViewById<View>(R.id.video_loading_pb).isShown)
        assertTrue(!detail.findViewById<View>(R.id.video_cover_img).isShown)
        // an upward stroke goes to the next video, a leftward one to the article page
        swipe(detail.findViewById(R.id.video_page_fl), dy = -400f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("侧面示范", detail.findViewById<TextView>(R.id.video_current_title_tv).text.toString())
        // A second upward stroke on the last of the two videos leaves the title at 侧面示范.
        swipe(detail.findViewById(R.id.video_page_fl), dy = -400f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("侧面示范", detail.findViewById<TextView>(R.id.video_current_title_tv).text.toString())
        // A negative dx makes a leftward stroke, which hides the video pages and shows the text
        // scroll view.
        swipe(detail.findViewById(R.id.video_page_fl), dx = -400f)
        assertTrue(detail.findViewById<View>(R.id.text_scroll_view).isShown && !detail.findViewById<View>(R.id.video_page_fl).isShown)
        // an action with no muscles listed leaves the map uncoloured
        assertEquals(0, redPixels(detail))
    }

    @Test
    fun theCoverHidesWhenTheDemoImagesTabIsChosenAfterTheGifTab() {
        signIn(token = "t-detail-tabs")
        // The cover is a GIF, and demoImgUrl holds two images separated by a comma.
        backend.put("/roofit/app/action/7", """{"actionId":7,"name":"杠铃深蹲","coverImgUrl":"https://img.example/squat.gif",
            "demoImgUrl":"https://img.example/a.jpg,https://img.example/b.jpg","isCollect":0}""")
        // This detail screen takes the id under the key "id" rather than EXTRA_ID.
        val detail = launch(ActionDetailsActivity::class.java, Intent().putExtra("id", 7))
        idleUntil { texts(detail).contains("杠铃深蹲") }
        tap(detail.findViewById(R.id.rb_gif))
        assertTrue(detail.findViewById<View>(R.id.gif_img).isShown)
        tap(detail.findViewById(R.id.rb_demo_img))
        assertTrue(detail.findViewById<View>(R.id.banner_action_demo_img).isShown && !detail.findViewById<View>(R.id.gif_img).isShown)
    }

    @Test
    fun createMyOwnAction() {
        signIn(token = "t-create-action")
        // The values 3 and 12 belong to 背部 and 弹力带, the entries picked below, and come back as
        // actionType and apparatus in the posted fields.
        backend.put("/system/dict/data/type/roo_fit_action_type", """[{"dictLabel":"背部","dictValue":"3"},{"dictLabel":"腿部","dictValue":"2"}]""")
        backend.put("/system/dict/data/type/roo_fit_apparatus_type", """[{"dictLabel":"弹力带","dictValue":"12"},{"dictLabel":"哑铃","dictValue":"4"}]""")
        backend.put("/roofit/app/action/list", """{"total":0,"rows":[]}""")
        backend.put("POST /roofit/app/oss/imgUpload", """{"url":"https://img.example/row.jpg"}""")
        backend.put("POST /roofit/app/oss/videoUpload", """{"url":"https://video.example/row.mp4"}""")
        backend.put("POST /roofit/app/action", "null")
        // Opened with id and planId extras, the library offers 添加我的动作, which it does not show when
        // opened from home.
        val library = launch(ChooseActionActivity::class.java, Intent().putExtra("id", 42).putExtra("planId", 31))
        idleUntil { texts(library).contains("添加我的动作") }
        tap(library, "添加我的动作")
        val create = next(library)
        // Waiting for the apparatus request means its choices have been asked for before the
        // picker is opened.
        idleUntil { backend.requests.any { it.path == "/system/dict/data/type/roo_fit_apparatus_type" } }
        tap(create, "创建动作")
        // With nothing filled in, the name is checked first.
        assertEquals("动作名称不能为空", ShadowToast.getTextOfLatestToast())
        type(create.findViewById(R.id.et_action_name), "弹力带划船")
        tap(create.findViewById(R.id.ll_action_type))
        tapRow(dialog().window!!.decorView, "背部")
        tap(create.findViewById(R.id.ll_action_apparatus))
        tapRow(dialog().window!!.decorView, "弹力带")
        tap(create, "创建动作")
        // With the name, type and apparatus set, the cover is the next thing missing.
        assertEquals("请上传动作封面", ShadowToast.getTextOfLatestToast())
        // Storage and camera permissions are granted before the cover and video are picked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // A temporary file whose name is later looked for in the image upload body.
        val cover = File.createTempFile("row", ".jpg")
        tap(create.findViewById(R.id.action_cover_img))
        pick(create, LocalMedia().apply { realPath = cover.path; path = cover.path })
        val video = File.createTempFile("row", ".mp4")
        tap(create.findViewById(R.id.action_demo_video_img))
        pick(create, LocalMedia().apply { realPath = video.path; path = video.path })
        // Picking a video shows the video row.
        assertTrue(create.findViewById<View>(R.id.rl_video).isShown)
        type(create.findViewById(R.id.et_action_step), "坐姿，双手拉弹力带至腹部")
        tap(create.findViewById(R.id.public_rb))
        // The list requests so far, so the last wait can demand exactly one more after creation.
        val before = backend.requests.count { it.path == "/roofit/app/action/list" }
        tap(create, "创建动作")
        // the cover goes up first, then the video, then the action
        idleUntil { backend.requests.any { it.path == "/roofit/app/action" } }
        // Only the upload paths and the create path are kept, so other requests in between do not
        // affect the order check.
        assertEquals(listOf("/roofit/app/oss/imgUpload", "/roofit/app/oss/videoUpload", "/roofit/app/action"), backend.requests.map { it.path }.filter { it.startsWith("/roofit/app/oss/") || it == "/roofit/app/action" })
        assertTrue(arrived("/roofit/app/oss/imgUpload").body.contains(cover.name))
        assertTrue(arrived("/roofit/app/oss/videoUpload").body.contains(video.name))
        // Fields left blank are sent as empty strings, and the URLs from the two upload stubs are
        // carried into the action.
        assertEquals(mapOf("name" to "弹力带划船", "actionType" to "3", "apparatus" to "12", "coverImgUrl" to "https://img.example/row.jpg",
            "demoVideoUrl" to "https://video.example/row.mp4", "demoImgUrl" to "", "step" to "坐姿，双手拉弹力带至腹部", "point" to "",
            "breath" to "", "actionFeeling" to "", "mistake" to "", "isPublic" to 1.0), fields(arrived("/roofit/app/action").body))
        // The create screen closes after success and leaves its toast behind.
        idleUntil { create.isFinishing }
        assertEquals("创建动作成功", ShadowToast.getTextOfLatestToast())
        // the library turns to "my actions", whose own list is asked for again
        assertEquals(1, library.findViewById<ViewPager>(R.id.vp_action_source).currentItem)
        // Counted against before, so exactly one new list request must follow creation.
        idleUntil { backend.requests.count { it.path == "/roofit/app/action/list" } - before == 1 }
    }

    @Test
    fun myActionsListAndDelete() {
        signIn(token = "t-my-actions")
        backend.put("/roofit/app/action/list", ROWS)
        val main = launch(MainActivity::class.java)
        tap(main.findViewById<RadioButton>(R.id.rb_record))
        press(main, "菜单")
        val slide = next(main)
        press(slide, "我的动作")
        val mine = next(slide)
        idleUntil { texts(mine).contains("腿举") }
        // Each row's subtitle joins the action type label and the apparatus label with " · ".
        assertTrue(texts(mine).containsAll(listOf("杠铃深蹲", "腿部 · 杠铃", "腿部 · 器械")))
        // The own-actions list asks for creator type 3.
        assertTrue(arrived("/roofit/app/action/list").query!!.contains("actionCreatorType=3"))

        tap(rowOf(mine.window.decorView, "腿举").findViewById(R.id.menu_img))
        tapRow(dialog().window!!.decorView, "查看动作详情")
        // The menu's view-details entry opens the detail with the row's id, 8.
        assertEquals(8, next(mine).intent.getIntExtra(ActionDetailNewActivity.EXTRA_ID, 0))

        backend.put("DELETE /roofit/app/action/7", "null")
        // Stubbed before the delete, so the reload after the DELETE returns only 腿举.
        backend.put("/roofit/app/action/list", """{"total":1,"rows":[{"actionId":8,"name":"腿举","apparatusDictLabel":"器械","actionTypeDictLabel":"腿部"}]}""")
        tap(rowOf(mine.window.decorView, "杠铃深蹲").findViewById(R.id.menu_img))
        tapRow(dialog().window!!.decorView, "删除动作")
        assertEquals("DELETE", arrived("/roofit/app/action/7").method)
        // Waits for the reloaded list to drop 杠铃深蹲.
        idleUntil { !texts(mine).contains("杠铃深蹲") }
        assertTrue(ShadowToast.showedToast("删除动作成功") && texts(mine).contains("腿举"))
    }

    @Test
    fun deletingAnActionFromTheSecondPageReloadsTheListFromItsStart() {
        signIn(token = "t-my-actions-paged")
        // Builds comma-separated rows for the given ids, each named 动作 followed by its id.
        fun rows(ids: IntRange) = ids.joinToString(",") { """{"actionId":$it,"name":"动作$it","actionTypeDictLabel":"腿部"}""" }
        // A total of 11 with ten rows here, so one more page can be loaded.
        backend.put("/roofit/app/action/list", """{"total":11,"rows":[${rows(1..10)}]}""")
        val mine = launch(MyActionActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.adapter!!.itemCount == 10 }
        backend.put("/roofit/app/action/list", """{"total":11,"rows":[${rows(11..11)}]}""")
        list.scrollToPosition(9)
        idle()
        // With the last row in view, an upward stroke on the refresh layout loads page 2, which
        // holds the eleventh row.
        swipe(mine.findViewById(R.id.refresh_layout), dy = -400f)
        idleUntil { list.adapter!!.itemCount == 11 }

        backend.put("DELETE /roofit/app/action/11", "null")
        // After 11 is deleted, the server answers with rows 1 to 10 and a total of 10.
        backend.put("/roofit/app/action/list", """{"total":10,"rows":[${rows(1..10)}]}""")
        // Brings the eleventh row into view so that its menu can be tapped.
        list.scrollToPosition(10)
        tap(rowOf(mine.window.decorView, "动作11").findViewById(R.id.menu_img))
        tapRow(dialog().window!!.decorView, "删除动作")
        // Three list requests: page 1, page 2 and the reload after the delete.
        idleUntil { backend.requests.count { it.path == "/roofit/app/action/list" } == 3 }
        // Extra time, so any further request would also have arrived before the checks.
        settle()
        // The reload asks for pageNum=1 rather than the page loaded last.
        assertTrue(arrived("/roofit/app/action/list").query!!.contains("pageNum=1"))
        // Ten items, so the reloaded rows replaced the eleven shown rather than being appended to
        // them.
        assertEquals(10, list.adapter!!.itemCount)
    }

    /** A quick finger stroke across [view]. */
    private fun swipe(view: View, dx: Float = 0f, dy: Float = 0f) {
        // The stroke starts at the view's centre, passes its midpoint after 50 ms and lifts after
        // 100 ms; with dx = -400 it ends 400 px left of the centre.
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        // Lets whatever the stroke set off run on the main looper and finish its requests.
        idle()
    }

    /** The pixels of the muscle map drawn in the trained-muscle red. */
    private fun redPixels(detail: android.app.Activity): Int {
        val map = detail.findViewById<View>(R.id.muscle_map)
        // The view must already be laid out, because createBitmap rejects a width or height of 0.
        val bitmap = Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)
        map.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // A pixel counts when its red channel exceeds its green by more than 80: (200, 60, 60)
        // counts, while a grey (150, 150, 150) does not.
        return pixels.count { Color.red(it) - Color.green(it) > 80 }
    }

    /** The queries of the action-list requests, without the paging. */
    private fun listQueries() = backend.requests.filter { it.path == "/roofit/app/action/list" }
        .map { it.query!!.split("&").filter { p -> !p.startsWith("page") }.sorted().reversed().joinToString("&") }

}
