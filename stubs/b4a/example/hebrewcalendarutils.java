// Stand-in for an outside library's class that mathmaze names only as a field type.
package b4a.example;

public class hebrewcalendarutils {
}
