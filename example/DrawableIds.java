import androidx.mediarouter.R$drawable;

/** Prints the ID of each drawable named on the command line, in decimal and in hex. */
public class DrawableIds {
    public static void main(String[] args) throws IllegalAccessException {
        for (String name : args) {
            try {
                int id = R$drawable.class.getField(name).getInt(null);
                System.out.printf("%s %d 0x%08x%n", name, id, id);
            } catch (NoSuchFieldException e) {
                System.out.println(name + ": no such drawable");
            }
        }
    }
}
