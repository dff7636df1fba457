/*
 * Holds a beauty-filter setup: a cert key, a numeric type and three parameter groups for skin,
 * face shape and filter. The two-argument constructor copies every value from a given parameter
 * set into the nested beans this object created itself, so the result does not share nested beans
 * with the source. paramStr turns only the parameter groups into JSON with the shared Gson
 * instance, leaving cert and type out.
 */
package com.chat.common.bean.beauty;

import app.core.GsonHolder;

public class BeautyConfigBean {

    public CertBean cert;
    public int type;
    public BeautyParamsBean params = new BeautyParamsBean();

    /**
     * Falls back to an empty string only when cert itself is absent; if cert exists but its
     * android field is null, null is returned.
     */
    public String getKey() {
        return cert != null ? cert.android : "";
    }

    /**
     * Only type 2 counts; any other value, including the default 0, returns false.
     */
    public boolean isCost() {
        return type == 2;
    }

    public static class CertBean {
        public String android;
    }

    public static class BeautyParamsBean {

        /**
         * Each group starts as a fresh default bean, so an object from either constructor can be
         * written into without a null check on the group.
         */
        public SkinBeautyBean skinBeauty = new SkinBeautyBean();
        public ShapeBeautyBean shapeBeauty = new ShapeBeautyBean();
        public FilterBeautyBean filterBeauty = new FilterBeautyBean();
    }

    public BeautyConfigBean() {

    }


    public BeautyConfigBean(int type, BeautyParamsBean params) {
        this.type = type;
        // A null params, or a null group inside it, keeps the matching defaults; e.g. a source
        // with only filterBeauty set gives zero skin and shape values plus the copied filter name
        // and strength.
        if (params != null) {
            if (params.skinBeauty != null) {
                this.params.skinBeauty.blur = params.skinBeauty.blur;
                this.params.skinBeauty.white = params.skinBeauty.white;
                this.params.skinBeauty.toothWhite = params.skinBeauty.toothWhite;
                this.params.skinBeauty.eyeBright = params.skinBeauty.eyeBright;
                this.params.skinBeauty.nasolabial = params.skinBeauty.nasolabial;
                this.params.skinBeauty.pouch = params.skinBeauty.pouch;
                this.params.skinBeauty.red = params.skinBeauty.red;
                this.params.skinBeauty.sharpen = params.skinBeauty.sharpen;
            }
            if (params.shapeBeauty != null) {
                this.params.shapeBeauty.smile = params.shapeBeauty.smile;
                this.params.shapeBeauty.philtrum = params.shapeBeauty.philtrum;
                this.params.shapeBeauty.noseLong = params.shapeBeauty.noseLong;
                this.params.shapeBeauty.eyeRotate = params.shapeBeauty.eyeRotate;
                this.params.shapeBeauty.eyeSpace = params.shapeBeauty.eyeSpace;
                this.params.shapeBeauty.canthus = params.shapeBeauty.canthus;
                this.params.shapeBeauty.mouth = params.shapeBeauty.mouth;
                this.params.shapeBeauty.noseThinning = params.shapeBeauty.noseThinning;
                this.params.shapeBeauty.forehead = params.shapeBeauty.forehead;
                this.params.shapeBeauty.chin = params.shapeBeauty.chin;
                this.params.shapeBeauty.cheekSmall = params.shapeBeauty.cheekSmall;
                this.params.shapeBeauty.cheekV = params.shapeBeauty.cheekV;
                this.params.shapeBeauty.cheekNarrow = params.shapeBeauty.cheekNarrow;
                this.params.shapeBeauty.eyeEnlarge = params.shapeBeauty.eyeEnlarge;
                this.params.shapeBeauty.cheekThinning = params.shapeBeauty.cheekThinning;
                this.params.shapeBeauty.cheekShort = params.shapeBeauty.cheekShort;
                this.params.shapeBeauty.cheekbones = params.shapeBeauty.cheekbones;
                this.params.shapeBeauty.lowJaw = params.shapeBeauty.lowJaw;
                this.params.shapeBeauty.eyeCircle = params.shapeBeauty.eyeCircle;
            }
            if (params.filterBeauty != null) {
                this.params.filterBeauty.n = params.filterBeauty.n;
                this.params.filterBeauty.v = params.filterBeauty.v;
            }
        }
    }

    /**
     * The JSON holds the skinBeauty, shapeBeauty and filterBeauty groups only.
     */
    public String paramStr() {
        return GsonHolder.getGson().toJson(params);
    }
}
