package www.sagital.mathquest;

/**
 * The program's module `pixelize`; mathmaze names it only as a field type.
 */
public class pixelize {
}
