package app.account;

/**
 * This holder class contains a click lambda.
 */
public final class LogoClickHolder {

	public final kotlin.jvm.functions.Function1<String, kotlin.Unit> clickListener;

	/**
	 * Constructor to assign the click lambda function.
	 * @param clickListener The lambda function.
	 */
	public LogoClickHolder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> clickListener) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "clickListener");
			// The wildcard is dropped by an unchecked cast, and the lambda still accepts any
			// String.
			this.clickListener = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) clickListener;
		}
}
