package app.bank.work;

/**
 * Empty marker type passed as an extra parameter of the public constructor of
 * [ViewBankAccountAction].
 */
public class FragmentArgsMarker {
}
