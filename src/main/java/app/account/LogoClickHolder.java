package app.account;

/**
 * This holder class contains a click lambda.
 */
public final class LogoClickHolder {

	public final m.w.b.l<String, m.q_2> clickListener;

	/**
	 * Constructor to assign the click lambda function.
	 * @param clickListener The lambda function.
	 */
	public LogoClickHolder(m.w.b.l<? super String, m.q_2> clickListener) {
			m.w.c.i.e(clickListener, "clickListener");
			// The wildcard is dropped by an unchecked cast, and the lambda still accepts any
			// String.
			this.clickListener = (m.w.b.l<String, m.q_2>) clickListener;
		}
}
