package o;

/**
 * Response status holder that defaults to success with code 200 and no description; toString lists
 * all three fields.
 */
public class ResponseProperties {
    public boolean status = true;
    int statusCode = 200;
    String statusDescription;

    public String toString() {
        return "ResponseProperties{status=" + this.status + ", statusCode=" + this.statusCode + ", statusDescription='" + this.statusDescription + '\'' + '}';
    }
}
