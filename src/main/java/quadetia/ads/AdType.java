/*
 * Enumerates ad placements by network and format, each tied to a string resource whose text is the
 * type key. BannerAd.requestAd picks a constant by comparing a configured type string with the
 * resolved text of every constant's keyResId.
 */
package quadetia.ads;

import com.ad.core.R;

public enum AdType {

    /* 穿山甲 */
    PANGLE_FS(R.string.ad_pangle_fs, R.string.ad_pangle_fs_name),
    PANGLE_FISV(R.string.ad_pangle_fisv, R.string.ad_pangle_fisv_name),
    PANGLE_ET(R.string.ad_pangle_et, R.string.ad_pangle_et_name),
    PANGLE_MSG(R.string.ad_pangle_msg, R.string.ad_pangle_msg_name),
    PANGLE_OPEN(R.string.ad_pangle_open,R.string.ad_pangle_open_name),
    PANGLE_DRAW(R.string.ad_pangle_draw,R.string.ad_pangle_draw_name),
    PANGLE_BANNER(R.string.ad_pangle_banner,R.string.ad_pangle_banner_name),

    /* 优量汇 */
    QQ_FISV_HALF(R.string.ad_qq_fisv_half, R.string.ad_qq_fisv_half_name),
    QQ_FISV_FULL(R.string.ad_qq_fisv_full, R.string.ad_qq_fisv_full_name),
    QQ_ET(R.string.ad_qq_et, R.string.ad_qq_et_name),
    QQ_MSG(R.string.ad_qq_msg, R.string.ad_qq_msg_name),
    QQ_OPEN(R.string.ad_qq_open,R.string.ad_qq_open_name),
    QQ_DRAW(R.string.ad_qq_draw,R.string.ad_qq_draw_name),
    QQ_BANNER(R.string.ad_qq_banner,R.string.ad_qq_draw_name),

    /* Topon */
    TOPON_FISV(R.string.ad_topon_fisv, R.string.ad_topon_fisv_name),
    TOPON_ET(R.string.ad_topon_et, R.string.ad_topon_et_name),
    TOPON_MSG(R.string.ad_topon_msg, R.string.ad_topon_msg_name),
    TOPON_OPEN(R.string.ad_topon_open,R.string.ad_topon_open_name),
    TOPON_BANNER(R.string.ad_topon_banner,R.string.ad_topon_banner_name),

    ;


    /**
     * String resource id. The text it resolves to through Context.getString must exactly equal an
     * ADConfig type string for this constant to be selected.
     */
    public int keyResId;

    AdType(int keyResId, int nameResId) {
        this.keyResId = keyResId;
    }
}
