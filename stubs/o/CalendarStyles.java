// Stand-in for the material date picker's set of entry looks (package-private in the served material
// library), under the name the app carried it as: the look of today's, of a selected and of any other
// entry. Keeps what it is given.
package o;

final class CalendarStyles {
    final DayStyle todayStyle;
    final DayStyle selectedStyle;
    final DayStyle defaultStyle;

    CalendarStyles(DayStyle todayStyle, DayStyle selectedStyle, DayStyle defaultStyle) {
        this.todayStyle = todayStyle;
        this.selectedStyle = selectedStyle;
        this.defaultStyle = defaultStyle;
    }
}
