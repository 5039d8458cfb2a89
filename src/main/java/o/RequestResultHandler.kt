/*
 * Turns a request result into a screen action through ResultMapper, tagged with "AcSmsFragment",
 * and sends it only if the mapper returns one.
 */
package o

class RequestResultHandler(
    private val report: SmsCodeViewModel
) : Function1<RequestResult<*>, Unit> {

    override fun invoke(result: RequestResult<*>) {
        ResultMapper.map(
            result,
            SmsCodeViewModel.encoderOf(report),
            SmsCodeViewModel.scannerOf(report),
            "AcSmsFragment",
        )?.let {
            SmsCodeViewModel.actionsOf(report).send(it)
        }
    }
}
