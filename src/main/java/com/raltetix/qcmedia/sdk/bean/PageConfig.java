/*
 * Groups page display settings into one object tree: a theme color string plus five nested static
 * holders for page settings, news style, VIP display, a ribbon and a slide strip. PageSettingBean
 * nests DetailBean, which nests RankSetting, and RibbonBean nests FuncSettingBean. Reaching a deep
 * value such as the hot article count means walking getPageSetting, getDetail and getRankItem, and
 * each of these may return null. Every nested class is static, so each can be created on its own
 * without a PageConfig instance. All values are stored as given, with no validation, defaulting or
 * cross-field logic.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: PageConfig
 * Profile: 栏目锚点 配置信息
 */
public class PageConfig {

    /**
     * Each reference field stays null until its setter runs, so callers must null-check before
     * reading nested values.
     */
    private PageSettingBean pageSetting;
    private NewsBean news;
    private ShowVipBean showVip;
    private RibbonBean ribbon;
    private SlideBean slide;
    /**
     * Kept as raw text; no color format is checked or parsed here.
     */
    private String themeColor;

    public NewsBean getNews() {
        return news;
    }

    public PageSettingBean getPageSetting() {
        return pageSetting;
    }

    public RibbonBean getRibbon() {
        return ribbon;
    }

    public ShowVipBean getShowVip() {
        return showVip;
    }

    public SlideBean getSlide() {
        return slide;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public void setPageSetting(PageSettingBean pageSetting) {
        this.pageSetting = pageSetting;
    }

    public void setRibbon(RibbonBean ribbon) {
        this.ribbon = ribbon;
    }

    public void setShowVip(ShowVipBean showVip) {
        this.showVip = showVip;
    }

    public void setSlide(SlideBean slide) {
        this.slide = slide;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * Carries the page's link, two int selectors (type and templateType) and an optional
     * DetailBean; what each number means is decided by the code that reads them.
     */
    public static class PageSettingBean {

        private DetailBean detail;
        private String link;
        private int templateType;
        private int type;

        public DetailBean getDetail() {
            return detail;
        }

        public String getLink() {
            return link;
        }

        public int getTemplateType() {
            return templateType;
        }

        public int getType() {
            return type;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Holds six feature flags and the rank settings, with mixed accessor naming. Four flags
         * use isEnabledX/setEnabledX, which bean-style tools read as properties named enabledX.
         * isEnabledMatrix and isEnabledRecommend use isIsEnabledX/setIsEnabledX, which are read as
         * isEnabledX. Renaming any accessor changes these property names.
         */
        public static class DetailBean {

            private boolean isEnabledNewest;
            private boolean isEnabledClassifyStyleMatrix;
            /**
             * The field is rankSetting but its accessors are getRankItem and setRankItem, so the
             * property is exposed as rankItem.
             */
            private RankSetting rankSetting;
            private boolean isEnabledFollow;
            private boolean isEnabledRecommendStyleMatrix;
            private boolean isEnabledMatrix;
            private boolean isEnabledRecommend;

            public boolean isEnabledNewest() {
                return isEnabledNewest;
            }

            public boolean isEnabledClassifyStyleMatrix() {
                return isEnabledClassifyStyleMatrix;
            }

            public RankSetting getRankItem() {
                return rankSetting;
            }

            public boolean isEnabledFollow() {
                return isEnabledFollow;
            }

            public boolean isEnabledRecommendStyleMatrix() {
                return isEnabledRecommendStyleMatrix;
            }

            public boolean isIsEnabledMatrix() {
                return isEnabledMatrix;
            }

            public boolean isIsEnabledRecommend() {
                return isEnabledRecommend;
            }

            public void setEnabledClassifyStyleMatrix(boolean enabledClassifyStyleMatrix) {
                isEnabledClassifyStyleMatrix = enabledClassifyStyleMatrix;
            }

            public void setEnabledFollow(boolean enabledFollow) {
                isEnabledFollow = enabledFollow;
            }

            public void setEnabledNewest(boolean enabledNewest) {
                isEnabledNewest = enabledNewest;
            }

            public void setEnabledRecommendStyleMatrix(boolean enabledRecommendStyleMatrix) {
                isEnabledRecommendStyleMatrix = enabledRecommendStyleMatrix;
            }

            public void setIsEnabledMatrix(boolean isEnabledMatrix) {
                this.isEnabledMatrix = isEnabledMatrix;
            }

            public void setIsEnabledRecommend(boolean isEnabledRecommend) {
                this.isEnabledRecommend = isEnabledRecommend;
            }

            public void setRankItem(RankSetting rankSetting) {
                this.rankSetting = rankSetting;
            }

            /**
             * Holds an enabled flag and a hot article count. The count is stored as given, so it
             * may be 0 or negative, and nothing ties it to the flag. The accessors isEnabled and
             * setEnabled expose the flag as the property enabled.
             */
            public static class RankSetting {

                private boolean isEnabled;
                private int hotArticleCount;

                public int getHotArticleCount() {
                    return hotArticleCount;
                }

                public boolean isEnabled() {
                    return isEnabled;
                }

                public void setEnabled(boolean enabled) {
                    isEnabled = enabled;
                }

                public void setHotArticleCount(int hotArticleCount) {
                    this.hotArticleCount = hotArticleCount;
                }
            }

        }

    }


    /**
     * Holds an int style selector and the isCircularBead flag, whose accessors isIsCircularBead
     * and setIsCircularBead expose it under that same name.
     */
    public static class NewsBean {

        private int styleType;
        private boolean isCircularBead;

        public int getStyleType() {
            return styleType;
        }

        public boolean isIsCircularBead() {
            return isCircularBead;
        }

        public void setIsCircularBead(boolean isCircularBead) {
            this.isCircularBead = isCircularBead;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }
    }

    /**
     * Holds a style selector and a count for the slide strip. The count is not bounded here, so 0
     * or negative values pass through unchanged.
     */
    public static class SlideBean {
        private int styleType;
        private int count;

        public int getCount() {
            return count;
        }

        public int getStyleType() {
            return styleType;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }
    }

    /**
     * Pairs an enabled flag with an icon string. The two are independent, so an icon may be
     * present while the flag is false.
     */
    public static class ShowVipBean {

        private boolean isEnabled;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public boolean isIsEnabled() {
            return isEnabled;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }
    }


    /**
     * Holds an enabled flag, a text value and a FuncSettingBean.
     */
    public static class RibbonBean {

        private boolean isEnabled;
        /**
         * The field is text but its accessors are getName and setName, so the property is exposed
         * as name.
         */
        private String text;
        private FuncSettingBean funcSetting;

        public FuncSettingBean getFuncSetting() {
            return funcSetting;
        }

        public String getName() {
            return text;
        }

        public boolean isIsEnabled() {
            return isEnabled;
        }

        public void setFuncSetting(FuncSettingBean funcSetting) {
            this.funcSetting = funcSetting;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setName(String name) {
            this.text = name;
        }

        /**
         * Pairs an int type with a string value; nothing here checks that the value suits the
         * type.
         */
        public static class FuncSettingBean {

            private int type;
            private String value;

            public int getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}
