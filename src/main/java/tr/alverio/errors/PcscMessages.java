/*
 * Holds human-readable English texts for smart card results, reader states, protocols, sharing
 * modes, card dispositions and reader attributes, using PC/SC terms such as ATR, PTS and
 * SCardCancel. The class stores only text: it has no codes, lookup table or methods, so a caller
 * chooses a constant by name for the condition it has detected. Every field is a public static
 * final String initialised with a literal, which makes each one a compile-time constant that the
 * compiler copies into the classes using it. Changing a text therefore only takes effect in
 * callers after they are recompiled as well.
 */
package tr.alverio.errors;

public class PcscMessages  {
    
    /**
     * This constant is only a label for the maximum ATR size and holds no size value, so code
     * needing the limit itself cannot read it from here.
     */
    public static final String MAX_ATR_SIZE=                   "Maximum ATR size.";
    /**
     * The one entry in the first group that reports success; the following constants through
     * NO_READER_FOUND describe failures of an operation.
     */
    public static final String SUCCESS=                        "All is good.";
    public static final String INTERNAL_CONSISTENCY_FAILED=    "An internal consistency check failed.";
    /**
     * The text names SCardCancel as the source of the cancellation, while SYSTEM_CANCELLED further
     * down covers a cancellation made by the system.
     */
    public static final String ACTION_CANCELLED=               "The action was cancelled by an SCardCancel request.";
    public static final String INVALID_HANDLE=                 "The supplied handle was invalid.";
    /**
     * Differs from INVALID_PARAMETER_VALUE only in whether the parameters or their values could
     * not be interpreted, so callers must pick the matching one.
     */
    public static final String INVALID_PARAMETER=              "One or more of the supplied parameters could not be properly interpreted.";
    public static final String REGISTRY_STARTUP_INVALID=       "Registry startup information is missing or invalid";
    public static final String NO_MEMORY=                      "Not enough memory available to complete this command.";
    public static final String CONSISTENCY_TIMER_EXPIRED=      "An internal consistency timer has expired.";
    public static final String BUFFER_TOO_SMALL=               "The data buffer to receive returned data is too small for the returned data.";
    public static final String READER_NAME_UNKNOWN=            "The specified reader name is not recognized.";
    public static final String TIMEOUT_EXPIRED=                "The user-specified timeout value has expired.";
    public static final String SHARING_VIOLATION=              "The smart card cannot be accessed because of other connections outstanding.";
    /**
     * Reports a missing card as a failed operation; CARD_ABSENT below gives a shorter text for the
     * same situation seen as a reader state.
     */
    public static final String NO_SMART_CARD=                  "The operation requires a Smart Card, but no Smart Card is currently in the device.";
    public static final String CARD_NAME_UNKNOWN=              "The specified smart card name is not recognized.";
    public static final String MEDIA_DISPOSE_FAILED=           "The system could not dispose of the media in the requested manner.";
    public static final String PROTOCOL_MISMATCH=              "The requested protocols are incompatible with the protocol currently in use with the smart card.";
    public static final String READER_NOT_READY=               "The reader or smart card is not ready to accept commands.";
    public static final String INVALID_PARAMETER_VALUE=        "One or more of the supplied parameters values could not be properly interpreted.";
    public static final String SYSTEM_CANCELLED=               "The action was cancelled by the system, presumably to log off or shut down.";
    public static final String COMM_ERROR=                     "An internal communications error has been detected.";
    public static final String UNKNOWN_ERROR=                  "An internal error has been detected, but the source is unknown.";
    public static final String INVALID_REGISTRY_ATR=           "An ATR obtained from the registry is not a valid ATR string.";
    public static final String NO_TRANSACTION=                 "An attempt was made to end a non-existent transaction.";
    public static final String READER_UNAVAILABLE=             "The specified reader is not currently available for use.";
    public static final String ATR_CONFLICT=                   "The reader cannot communicate with the card, due to ATR string configuration conflicts";
    public static final String CARD_NOT_RESPONDING=            "The smart card is not responding to a reset.";
    public static final String POWER_REMOVED=                  "Power has been removed from the smart card, so that further communication is not possible.";
    public static final String CARD_RESET=                     "The smart card has been reset, so any shared state information is invalid.";
    /**
     * The failure text for a removed card; CARD_REMOVED_STATE carries the short state text, and
     * the suffix keeps the two names apart.
     */
    public static final String CARD_REMOVED=                   "The smart card has been removed, so further communication is not possible.";
    public static final String PCI_BUFFER_TOO_SMALL=           "The PCI Receive buffer was too small.";
    public static final String READER_DRIVER_UNSUPPORTED=      "The reader driver does not meet minimal requirements for support.";
    public static final String READER_NAME_NOT_UNIQUE=         "The reader driver did not produce a unique reader name.";
    public static final String CARD_UNSUPPORTED=               "The smart card does not meet minimal requirements for support.";
    public static final String RESOURCE_MANAGER_NOT_RUNNING=   "The Smart card resource manager is not running.";
    public static final String RESOURCE_MANAGER_SHUT_DOWN=     "The Smart card resource manager has shut down.";
    /**
     * Unlike READER_UNAVAILABLE or READER_NAME_UNKNOWN, which concern one named reader, this text
     * covers finding no reader at all.
     */
    public static final String NO_READER_FOUND=		        "Cannot find a smart card reader.";

    /**
     * The three scope texts name where a context lives: user space, the terminal or the whole
     * system.
     */
    public static final String SCOPE_USER =                    "Scope in user space.";
    public static final String SCOPE_TERMINAL =                "Scope in terminal.";
    public static final String SCOPE_SYSTEM =                  "Scope in system.";
    /**
     * From here to CARD_ABSENT the texts describe single reader state conditions such as a changed
     * state, an unknown reader, or a card that is inserted, removed, unresponsive or unpowered.
     */
    public static final String STATUS_REQUEST =                "App wants status.";
    public static final String IGNORE_READER =                 "Ignore this reader.";
    public static final String STATE_CHANGED =                 "State has changed.";
    public static final String READER_UNKNOWN =                "Reader unknown.";
    public static final String STATUS_UNAVAILABLE =            "Status unavailable.";
    public static final String CARD_REMOVED_STATE =            "Card removed.";
    public static final String CARD_INSERTED_STATE =           "Card inserted.";
    public static final String ATR_MATCHES =                   "ATR matches card.";
    public static final String EXCLUSIVE_MODE =                "Exclusive Mode.";
    public static final String SHARED_MODE =                   " Shared Mode.";
    public static final String CARD_UNRESPONSIVE =             "Unresponsive card.";
    public static final String CARD_UNPOWERED =                "Unpowered card.";
    public static final String INFINITE_TIMEOUT =              "Infinite timeout.";
    public static final String CARD_ABSENT =                   "Card is absent.";
    /**
     * Presence and power are described as two separate pairs, absent or present and not powered or
     * powered, so a card can be reported as present yet unpowered.
     */
    public static final String CARD_PRESENT =                  "Card is present.";
    public static final String CARD_NOT_POWERED =              "Card not powered.";
    public static final String CARD_POWERED =                  "Card is powered.";
    /**
     * The three texts here cover protocol negotiation: ready for PTS, PTS set, or no protocol set
     * yet.
     */
    public static final String PTS_READY =                     "Ready for PTS.";
    public static final String PTS_SET =                       "PTS has been set.";
    public static final String PROTOCOL_UNSET =                "Protocol not set.";
    /**
     * The active protocol texts cover T=0, T=1, raw mode, T=15, and the case where the interface
     * device chooses the protocol.
     */
    public static final String T0_PROTOCOL =                   "T=0 active protocol.";
    public static final String T1_PROTOCOL =                   "T=1 active protocol.";
    public static final String RAW_PROTOCOL =                  "Raw active protocol.";
    public static final String T15_PROTOCOL =                  "T=15 protocol.";
    public static final String IFD_PROTOCOL =                  "IFD determines protocol.";
    /**
     * Sharing mode texts: exclusive only, shared only and raw only, matching the EXCLUSIVE_MODE
     * and SHARED_MODE state texts above.
     */
    public static final String EXCLUSIVE_ONLY =                "Exclusive mode only.";
    public static final String SHARED_ONLY =                   "Shared mode only.";
    public static final String RAW_ONLY =                      "Raw mode only. ";
    /**
     * The close texts correspond one to one with the dispose texts below: do nothing, reset, power
     * down or eject.
     */
    public static final String CLOSE_NOTHING =                 "Do nothing on close.";
    public static final String CLOSE_RESET =                   "Reset on close.";
    public static final String CLOSE_POWER_DOWN =              "Power down on close.";
    public static final String CLOSE_EJECT =                   "Eject on close.";
    public static final String DISPOSE_NOTHING =               "Do nothing.";
    /**
     * Only the dispose texts say which kind of reset each action means, warm for reset and cold
     * for power down.
     */
    public static final String DISPOSE_RESET =                 "Reset the card (warm reset).";
    public static final String DISPOSE_POWER_DOWN =            "Power down the card (cold reset).";
    public static final String DISPOSE_EJECT =                 "Eject the card.";
    /**
     * The last four texts describe reader attributes that can be requested: the card's ATR, the
     * driver version and name, and the largest APDU supported.
     */
    public static final String ATR_OF_CARD =                   "ATR of the card.";
    public static final String DRIVER_VENDOR_VERSION =         "Vendor-supplied interface driver version.";
    public static final String DRIVER_VERSION_NAME =           "Name of the interface driver version.";
    public static final String MAX_APDU_SIZE =                 "Maximum size of an APDU supported by the reader.";

}
