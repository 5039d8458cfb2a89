package o;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import common.AEElement;

/**
 * One tab's content: its id, the title its tab shows, the icon its screen shows while it is
 * selected, and the element its page holds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TabItem {
    public String id;

    public String title = "";

    public String icon;

    @JsonDeserialize(using = adaptive.AEElementDeserializer.class)
    public AEElement data;
}
