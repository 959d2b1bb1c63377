/*
 * Produces the URLs for agreement, privacy and third-party pages. Each getter picks a base
 * address, either a fixed one, one joined to RetrofitHelper's base URL, or one chosen by device
 * brand, and passes it through appendCommonParams, which adds every entry of Common.headers as a
 * query parameter. The brand getters test GlobalInstance checks in a fixed order and fall back to
 * the generic page.
 */
package app.common

import com.dreamlin.data_core.interceptor.Common
import com.hndk.fkfk.global.GlobalInstance
import com.hndk.fkfk.helper.RetrofitHelper

object PrivacyUrls {

    val privacyUrl = "https://privacy.example/app/privacy/fkfk/fkfk-privacy.html"
    val huaweiPrivacyUrl = "https://privacy.example/app/privacy/fkfk/fkfk-huawei-privacy.html"
    val honorPrivacyUrl = "https://privacy.example/app/privacy/fkfk/fkfk-honor-privacy.html"
    val vivoPrivacyUrl = "https://privacy.example/app/privacy/fkfk/fkfk-vivo-privacy.html"
    val xiaomiPrivacyUrl = "https://privacy.example/app/privacy/fkfk/fkfk-xiaomi-privacy.html"
    val oppoPrivacyUrl = "https://privacy.example/app/privacy/fkfk/fkfk-oppo-privacy.html"

    val agreementUrl = "https://privacy.example/app/privacy/fkfk/fkfk-agreement.html"
    val huaweiAgreementUrl = "https://privacy.example/app/privacy/fkfk/fkfk-huawei-agreement.html"
    val honorAgreementUrl = "https://privacy.example/app/privacy/fkfk/fkfk-honor-agreement.html"
    val vivoAgreementUrl = "https://privacy.example/app/privacy/fkfk/fkfk-vivo-agreement.html"
    val xiaomiAgreementUrl = "https://privacy.example/app/privacy/fkfk/fkfk-xiaomi-agreement.html"
    val oppoAgreementUrl = "https://privacy.example/app/privacy/fkfk/fkfk-oppo-agreement.html"


    fun getAgreementPageUrl(): String {
        // The page name is joined to the base URL with no separator added, so any slash has to
        // come from getBaseUrl.
        val url = "${RetrofitHelper.getBaseUrl()}agreement.html"
        return appendCommonParams(url)
    }

    fun getPrivacyPageUrl(): String {
        val url = "${RetrofitHelper.getBaseUrl()}privacy.html"
        return appendCommonParams(url)
    }

    fun getThirdPageUrl(): String {
        return appendCommonParams("https://pages.example/thirdPage.html")
    }

    fun getThirdPartyUrl(): String {
        // Points at a page bundled in the app's assets rather than a remote server; the common
        // parameters are still appended.
        return appendCommonParams("file:////android_asset/web/third.html")
    }

    fun getBrandAgreementUrl():String{
        // The first brand check that returns true decides; with none true, the generic
        // agreementUrl is used. getBrandPrivacyUrl below tests the brands in the same order.
        val url  = when{
            GlobalInstance.isHuawei() ->huaweiAgreementUrl
            GlobalInstance.isXiaomi() ->xiaomiAgreementUrl
            GlobalInstance.isVivo() ->vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }
        return appendCommonParams(url)
    }

    fun getBrandPrivacyUrl():String{
        val url  = when{
            GlobalInstance.isHuawei() ->huaweiPrivacyUrl
            GlobalInstance.isXiaomi() ->xiaomiPrivacyUrl
            GlobalInstance.isVivo() ->vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }
        return appendCommonParams(url)
    }

    fun appendCommonParams(url: String): String {
        // Builds "url?k1=v1&k2=v2" (or "url&k1=..." when url already has a query) and then drops
        // the final "&". With no headers, the lone "?" or "&" is dropped instead, so the URL is
        // returned unchanged.
        var newUrl = if (url.contains("?")) "$url&" else "$url?"
        // Entries are written as they are, in the map's iteration order.
        Common.headers.forEach { (key, value) ->
            newUrl += "$key=$value&"
        }
        return newUrl.substring(0, newUrl.length - 1)
    }

}
