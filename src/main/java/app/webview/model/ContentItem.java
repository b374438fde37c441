package app.webview.model;

/**
 * One story of the catalogue or of the local store. url is the audio's address.
 */
public class ContentItem {
    public String content;
    public String threefenlei;
    public String tupian;
    public String miaoshu;
    public String renshu;
    public String shijian;
    public String url;

    public String getContent() {
        return content;
    }

    public String getThreefenlei() {
        return threefenlei;
    }

    public String getTupian() {
        return tupian;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getRenshu() {
        return renshu;
    }

    public String getShijian() {
        return shijian;
    }

    public String getUrl() {
        return url;
    }
}
