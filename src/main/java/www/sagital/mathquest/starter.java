package www.sagital.mathquest;

/**
 * The program's module `starter`; mathmaze names it only as a field type.
 */
public class starter {
}
