package tr.gov.zenrozo.system.smartcard.pcsc;

/**
 * Messages for the PCSC interface
 */
public class PcscMessages {


    /* PCSC constants */

    /**
     * Maximum ATR size.
     */
    public final static String      MAX_ATR_SIZE                = "Maximum ATR size.";


    /* PCSC Error Messages */

    /**
     * All is good.
     */
    public final static String      SUCCESS                     = "All is good.";

    /**
     * An internal consistency check failed.
     */
    public final static String      INTERNAL_CONSISTENCY        = "An internal consistency check failed.";

    /**
     * The action was cancelled by an SCardCancel request.
     */
    public final static String      CANCELLED                   = "The action was cancelled by an SCardCancel request.";

    /**
     * The supplied handle was invalid.
     */
    public final static String      INVALID_HANDLE              = "The supplied handle was invalid.";

    /**
     * One or more of the supplied parameters could not be properly interpreted.
     */
    public final static String      INVALID_PARAMETER           = "One or more of the supplied parameters could not be properly interpreted.";

    /**
     * Registry startup information is missing or invalid
     */
    public final static String      REGISTRY_MISSING            = "Registry startup information is missing or invalid";

    /**
     * Not enough memory available to complete this command.
     */
    public final static String      NO_MEMORY                   = "Not enough memory available to complete this command.";

    /**
     * An internal consistency timer has expired.
     */
    public final static String      TIMER_EXPIRED               = "An internal consistency timer has expired.";

    /**
     * The data buffer to receive returned data is too small for the returned data.
     */
    public final static String      INSUFFICIENT_BUFFER         = "The data buffer to receive returned data is too small for the returned data.";

    /**
     * The specified reader name is not recognized.
     */
    public final static String      UNKNOWN_READER              = "The specified reader name is not recognized.";

    /**
     * The user-specified timeout value has expired.
     */
    public final static String      TIMEOUT                     = "The user-specified timeout value has expired.";

    /**
     * The smart card cannot be accessed because of other connections outstanding.
     */
    public final static String      SHARING_VIOLATION           = "The smart card cannot be accessed because of other connections outstanding.";

    /**
     * The operation requires a Smart Card, but no Smart Card is currently in the device.
     */
    public final static String      NO_SMARTCARD                = "The operation requires a Smart Card, but no Smart Card is currently in the device.";

    /**
     * The specified smart card name is not recognized.
     */
    public final static String      UNKNOWN_CARD                = "The specified smart card name is not recognized.";

    /**
     * The system could not dispose of the media in the requested manner.
     */
    public final static String      UNEXPECTED_MEDIA            = "The system could not dispose of the media in the requested manner.";

    /**
     * The requested protocols are incompatible with the protocol currently in use with the smart card.
     */
    public final static String      PROTOCOL_MISMATCH           = "The requested protocols are incompatible with the protocol currently in use with the smart card.";

    /**
     * The reader or smart card is not ready to accept commands.
     */
    public final static String      NOT_READY                   = "The reader or smart card is not ready to accept commands.";

    /**
     * One or more of the supplied parameters values could not be properly interpreted.
     */
    public final static String      INVALID_VALUE               = "One or more of the supplied parameters values could not be properly interpreted.";

    /**
     * The action was cancelled by the system, presumably to log off or shut down.
     */
    public final static String      SYSTEM_CANCELLED            = "The action was cancelled by the system, presumably to log off or shut down.";

    /**
     * An internal communications error has been detected.
     */
    public final static String      COMM_ERROR                  = "An internal communications error has been detected.";

    /**
     * An internal error has been detected, but the source is unknown.
     */
    public final static String      INTERNAL_ERROR              = "An internal error has been detected, but the source is unknown.";

    /**
     * An ATR obtained from the registry is not a valid ATR string.
     */
    public final static String      INVALID_ATR                 = "An ATR obtained from the registry is not a valid ATR string.";

    /**
     * An attempt was made to end a non-existent transaction.
     */
    public final static String      NO_TRANSACTION              = "An attempt was made to end a non-existent transaction.";

    /**
     * The specified reader is not currently available for use.
     */
    public final static String      READER_UNAVAILABLE          = "The specified reader is not currently available for use.";

    /**
     * The reader cannot communicate with the card, due to ATR string configuration conflicts
     */
    public final static String      ATR_CONFLICT                = "The reader cannot communicate with the card, due to ATR string configuration conflicts";

    /**
     * The smart card is not responding to a reset.
     */
    public final static String      NOT_RESPONDING              = "The smart card is not responding to a reset.";

    /**
     * Power has been removed from the smart card, so that further communication is not possible.
     */
    public final static String      POWER_REMOVED               = "Power has been removed from the smart card, so that further communication is not possible.";

    /**
     * The smart card has been reset, so any shared state information is invalid.
     */
    public final static String      CARD_RESET                  = "The smart card has been reset, so any shared state information is invalid.";

    /**
     * The smart card has been removed, so further communication is not possible.
     */
    public final static String      CARD_REMOVED                = "The smart card has been removed, so further communication is not possible.";

    /**
     * The PCI Receive buffer was too small.
     */
    public final static String      PCI_BUFFER_SMALL            = "The PCI Receive buffer was too small.";

    /**
     * The reader driver does not meet minimal requirements for support.
     */
    public final static String      READER_DRIVER_UNSUPPORTED   = "The reader driver does not meet minimal requirements for support.";

    /**
     * The reader driver did not produce a unique reader name.
     */
    public final static String      READER_NAME_MISSING         = "The reader driver did not produce a unique reader name.";

    /**
     * The smart card does not meet minimal requirements for support.
     */
    public final static String      CARD_UNSUPPORTED            = "The smart card does not meet minimal requirements for support.";

    /**
     * The Smart card resource manager is not running.
     */
    public final static String      RESOURCE_MANAGER_STOPPED    = "The Smart card resource manager is not running.";

    /**
     * The Smart card resource manager has shut down.
     */
    public final static String      RESOURCE_MANAGER_SHUTDOWN   = "The Smart card resource manager has shut down.";

    /**
     * Cannot find a smart card reader.
     */
    public final static String      NO_READER                   = "Cannot find a smart card reader.";


    /* PCSC Scope Messages */

    /**
     * Scope in user space.
     */
    public final static String      SCOPE_USER                  = "Scope in user space.";

    /**
     * Scope in terminal.
     */
    public final static String      SCOPE_TERMINAL              = "Scope in terminal.";

    /**
     * Scope in system.
     */
    public final static String      SCOPE_SYSTEM                = "Scope in system.";


    /* PCSC State Messages */

    /**
     * App wants status.
     */
    public final static String      STATE_REQUEST_STATUS        = "App wants status.";

    /**
     * Ignore this reader.
     */
    public final static String      STATE_IGNORE                = "Ignore this reader.";

    /**
     * State has changed.
     */
    public final static String      STATE_CHANGED               = "State has changed.";

    /**
     * Reader unknown.
     */
    public final static String      STATE_UNKNOWN_READER        = "Reader unknown.";

    /**
     * Status unavailable.
     */
    public final static String      STATE_UNAVAILABLE           = "Status unavailable.";

    /**
     * Card removed.
     */
    public final static String      STATE_CARD_REMOVED          = "Card removed.";

    /**
     * Card inserted.
     */
    public final static String      STATE_CARD_INSERTED         = "Card inserted.";

    /**
     * ATR matches card.
     */
    public final static String      STATE_ATR_MATCH             = "ATR matches card.";


    /* PCSC Card Access Mode Messages */

    /**
     * Exclusive Mode.
     */
    public final static String      MODE_EXCLUSIVE              = "Exclusive Mode.";

    /**
     * Shared Mode.
     */
    public final static String      MODE_SHARED                 = " Shared Mode.";


    /* PCSC Card State Messages. */

    /**
     * Unresponsive card.
     */
    public final static String      STATE_UNRESPONSIVE          = "Unresponsive card.";

    /**
     * Unpowered card.
     */
    public final static String      STATE_UNPOWERED             = "Unpowered card.";

    /**
     * Infinite timeout.
     */
    public final static String      TIMEOUT_INFINITE            = "Infinite timeout.";

    /**
     * Card is absent.
     */
    public final static String      STATE_ABSENT                = "Card is absent.";

    /**
     * Card is present.
     */
    public final static String      STATE_PRESENT               = "Card is present.";

    /**
     * Card not powered.
     */
    public final static String      STATE_NOT_POWERED           = "Card not powered.";

    /**
     * Card is powered.
     */
    public final static String      STATE_POWERED               = "Card is powered.";


    /* PCSC Protocol Messages */

    /**
     * Ready for PTS.
     */
    public final static String      PTS_READY                   = "Ready for PTS.";

    /**
     * PTS has been set.
     */
    public final static String      PTS_SET                     = "PTS has been set.";

    /**
     * Protocol not set.
     */
    public final static String      PROTOCOL_UNSET              = "Protocol not set.";

    /**
     * T=0 active protocol.
     */
    public final static String      PROTOCOL_T0                 = "T=0 active protocol.";

    /**
     * T=1 active protocol.
     */
    public final static String      PROTOCOL_T1                 = "T=1 active protocol.";

    /**
     * Raw active protocol.
     */
    public final static String      PROTOCOL_RAW                = "Raw active protocol.";

    /**
     * T=15 protocol.
     */
    public final static String      PROTOCOL_T15                = "T=15 protocol.";

    /**
     * IFD determines protocol.
     */
    public final static String      PROTOCOL_IFD                = "IFD determines protocol.";


    /* PCSC Card Access Messages */

    /**
     * Exclusive mode only.
     */
    public final static String      SHARE_EXCLUSIVE             = "Exclusive mode only.";

    /**
     * Shared mode only.
     */
    public final static String      SHARE_SHARED                = "Shared mode only.";

    /**
     * Raw mode only.
     */
    public final static String      SHARE_RAW                   = "Raw mode only. ";


    /* PCSC Disposition Messages (action to be taken with regard to the card on close ) */

    /**
     * Do nothing on close.
     */
    public final static String      DISPOSITION_LEAVE           = "Do nothing on close.";

    /**
     * Reset on close.
     */
    public final static String      DISPOSITION_RESET           = "Reset on close.";

    /**
     * Power down on close.
     */
    public final static String      DISPOSITION_POWER_DOWN      = "Power down on close.";

    /**
     * Eject on close.
     */
    public final static String      DISPOSITION_EJECT           = "Eject on close.";


    /* PCSC Action Messages */

    /**
     * Do nothing.
     */
    public final static String      ACTION_NONE                 = "Do nothing.";

    /**
     * Reset the card (warm reset).
     */
    public final static String      ACTION_WARM_RESET           = "Reset the card (warm reset).";

    /**
     * Power down the card (cold reset).
     */
    public final static String      ACTION_COLD_RESET           = "Power down the card (cold reset).";

    /**
     * Eject the card.
     */
    public final static String      ACTION_EJECT                = "Eject the card.";


    /* PCSC Attribute Messages */

    /**
     * ATR of the card.
     */
    public final static String      ATR_OF_CARD                 = "ATR of the card.";

    /**
     * Vendor-supplied interface driver version.
     */
    public final static String      DRIVER_VERSION_VENDOR       = "Vendor-supplied interface driver version.";

    /**
     * Name of the interface driver version.
     */
    public final static String       DRIVER_VERSION_NAME        = "Name of the interface driver version.";

    /**
     * Maximum size of an APDU supported by the reader.
     */
    public final static String      MAX_APDU_SIZE               = "Maximum size of an APDU supported by the reader.";

}
