/*
 * Prints the generated resource ids from R in hex, then turns each RadarView styleable index into
 * the attribute id it selects in the RadarView array.
 */
import com.rennenia.sharingfiles.india_2020.R;

/** Reads R the way a caller does: ids by type and name, and a view's styleable attributes. */
public class PrintIds {
    public static void main(String[] args) {
        // toHexString prints the value unsigned and without leading zeros, and ids whose top byte
        // is 0x7f (as RTest requires) always print as eight digits.
        System.out.println("layout.activity_main = 0x" + Integer.toHexString(R.layout.activity_main));
        System.out.println("string.app_name      = 0x" + Integer.toHexString(R.string.app_name));
        System.out.println("menu.drawer_main     = 0x" + Integer.toHexString(R.menu.drawer_main));
        System.out.println("drawable.apkicon     = 0x" + Integer.toHexString(R.drawable.apkicon));
        System.out.println("mipmap.ic_launcher   = 0x" + Integer.toHexString(R.mipmap.ic_launcher));
        System.out.println("attr.speed           = 0x" + Integer.toHexString(R.attr.speed));

        // RadarView holds attribute ids, while each RadarView_ constant is a position in this
        // array, not an id.
        int[] radar = R.styleable.RadarView;
        // names and indexes are parallel arrays, so entry i of one must describe entry i of the
        // other or a label is printed beside another attribute's id.
        String[] names = {"circleColor", "circleNum", "flicker", "raindropColor", "raindropNum",
                "showCross", "showRaindrop", "speed", "sweepColor"};
        int[] indexes = {R.styleable.RadarView_circleColor, R.styleable.RadarView_circleNum,
                R.styleable.RadarView_flicker, R.styleable.RadarView_raindropColor,
                R.styleable.RadarView_raindropNum, R.styleable.RadarView_showCross,
                R.styleable.RadarView_showRaindrop, R.styleable.RadarView_speed,
                R.styleable.RadarView_sweepColor};
        System.out.println("RadarView attributes:");
        for (int i = 0; i < names.length; i++) {
            // radar[indexes[i]] resolves the index to an attr id, so the speed row prints the same
            // value as R.attr.speed above.
            System.out.println("  " + names[i] + " = 0x" + Integer.toHexString(radar[indexes[i]]));
        }
    }
}
