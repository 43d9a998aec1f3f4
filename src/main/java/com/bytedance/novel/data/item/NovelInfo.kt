/*
 * Holds one book's metadata as parsed from JSON by Gson, with most fields mapped to a server key
 * through SerializedName. Most text fields are strings that default to empty, and the integer
 * status fields default to Int.MAX_VALUE, so a key absent from the JSON leaves a value no real
 * status would normally take. The class also acts as a storage record through IStorage, identified
 * by its book id. The companion builds a prefixed key from an id.
 */
package com.bytedance.novel.data.item

import android.text.TextUtils

import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.storage.IStorage
import com.bytedance.novel.proguard.CommunityInfoAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class NovelInfo : NovelBaseData(), IStorage {

    @SerializedName("column_schema_url")
    var contentUrl = ""

    @SerializedName("book_id")
    var bookId = ""

    @SerializedName("abstract")
    var abstract = ""

    @SerializedName("ad_free_show")
    var adFreeShow = ""

    @SerializedName("ad_show_num")
    var adShowNum = ""

    @SerializedName("author")
    var author = ""

    @SerializedName("ban_city")
    var banCity = ""

    @SerializedName("bebifit_time")
    var benifitName = ""

    @SerializedName("book_name")
    var bookName = ""

    @SerializedName("category")
    var category = ""

    @SerializedName("category_info")
    var categoryInfos = ""

    @SerializedName("score")
    var score = ""

    @SerializedName("complete_category")
    var completeCategory = ""

    @SerializedName("concern_id")
    var concernId = ""

    @SerializedName("copyright_info")
    var copyrightInfo = ""

    @SerializedName("create_time")
    var createTime = ""

    @SerializedName("creation_status")
    var creationStatus = ""

    @SerializedName("word_number")
    var wordNumber = ""

    @SerializedName("read_count")
    var readCount = ""

    @SerializedName("latest_read_item_id")
    var latestItemId = ""

    @SerializedName("thumb_url")
    var thumbUrl = ""

    @SerializedName("in_bookshelf")
    var inBookShelf = ""

    @SerializedName("is_praise_book")
    var mIsPraiseBook = ""

    @SerializedName("genre")
    var genre = ""

    /**
     * Parsed through CommunityInfoAdapter instead of Gson's default string handling, but the
     * result is still kept as a String.
     */
    @SerializedName("community_info")
    @JsonAdapter(CommunityInfoAdapter::class)
    var communityInfo = ""

    @SerializedName("is_ad_book")
    var mIsAdBook = ""

    @SerializedName("pay_status")
    var payStatus: NovelPayStatus = NovelPayStatus()

    /**
     * Int.MAX_VALUE here and in the integer fields below stays in place when Gson finds no
     * matching key, which marks the value as not sent.
     */
    @SerializedName("sale_status")
    var saleStatus = Int.MAX_VALUE

    @SerializedName("lite_ad_show_num")
    var liteAdShowNum = ""

    @SerializedName("need_pay")
    var needPay = Int.MAX_VALUE

    @SerializedName("sale_type")
    var saleType = Int.MAX_VALUE

    @SerializedName("platform")
    var platform = Int.MAX_VALUE

    @SerializedName("next_item_id")
    var nextItemId = ""

    @SerializedName("pre_item_id")
    var preItemId = ""

    @SerializedName("vip_book")
    var vipBook = Int.MAX_VALUE

    @SerializedName("free_status")
    var freeStatus = Int.MAX_VALUE

    var chapterList: ArrayList<String> = arrayListOf()

    var rawString: String = ""

    // Derived from the latest read item id; the stored value is never read back.
    var hasHistory: Boolean = false
        get() = !TextUtils.isEmpty(latestItemId) && !TextUtils.equals("0",latestItemId)

    /**
     * The IStorage id is the book id, so it is empty until bookId has been set or parsed.
     */
    override fun getId(): String {
        return bookId
    }

    /**
     * Starts as a fresh AdConfig, but the nullable type lets callers assign null later.
     */
    var adConfig: AdConfig? = AdConfig()

    var hasTone = false

    companion object {
        /**
         * Prefixes the given id, so "123" gives "novel_123" and an empty id gives "novel_".
         */
        fun getKey(itemId: String): String {
            return "novel_$itemId"
        }
    }
}
