package app.webview.model;

import java.util.function.Function;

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

    /** An item whose fields are read by name, from a stored row or a server's answer. */
    public static ContentItem read(Function<String, String> field) {
        ContentItem item = new ContentItem();
        item.content = field.apply("content");
        item.threefenlei = field.apply("threefenlei");
        item.tupian = field.apply("tupian");
        item.miaoshu = field.apply("miaoshu");
        item.renshu = field.apply("renshu");
        item.shijian = field.apply("shijian");
        item.url = field.apply("url");
        return item;
    }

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
