package www.sagital.mathquest;

/**
 * The program's module `openlink`; mathmaze names it only as a field type.
 */
public class openlink {
}
