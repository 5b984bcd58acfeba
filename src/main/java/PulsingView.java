// Text view kind that Main only tests for (its arrow pulses like a MessageView's); this build never makes one.
public class PulsingView extends TextView { }
