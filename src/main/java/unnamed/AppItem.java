/*
 * Plain holder for one listed app: name, icon URL, link and rating, all kept as strings. Its
 * fields are package-visible and filled one by one through the setters, with no checks, so any
 * field stays null until it is set.
 */
package unnamed;

public class AppItem {
    String name;
    String iconUrl;
    String link;
    String rating;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
