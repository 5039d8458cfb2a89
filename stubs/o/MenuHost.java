// Stand-in for appcompat's menu view contract, under the name the app carried it as (o.MenuHost): a
// view that shows a menu is handed that menu once.
package o;

public interface MenuHost {
    void initialize(MenuController menu);
}
