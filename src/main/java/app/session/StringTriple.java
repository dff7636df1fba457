/*
 * Holds three mutable strings that one constructor sets together.
 */
package app.session;

public class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
