package www.sagital.mathquest;

/**
 * The program's module `firebasemessaging`; mathmaze names it only as a field type.
 */
public class firebasemessaging {
}
