/*
 * Singleton that holds the saved start date as a calendar and computes the whole days elapsed
 * since it.
 */
package pelmetec.tiempojuntos;

import java.util.Date;
import java.util.GregorianCalendar;

public class ManagerFecha {

    private Date hoy;
    private GregorianCalendar calendar;
    private final long MILLSECS_PER_DAY = 1000 * 60 * 60 * 24; //MILLESECONS PER DAY 24 h HOURS RESPECTIVELY
    private static ManagerFecha fecha;

    private ManagerFecha(){

    }

    /**
     * Division truncates: a start of Jan 1 00:00 and a current time of Jan 3 10:00 give 2. The
     * calendar must be non-null.
     */
    public Long calFecha(){
        hoy=new Date();
        return (hoy.getTime() - calendar.getTimeInMillis()) / MILLSECS_PER_DAY;
    }

    public void setCalendar(GregorianCalendar c){
        calendar=c;
    }

    /**
     * Month is 1-based here. The lenient calendar rolls overflow forward, so (31, 2, 2023) gives 3
     * March 2023.
     */
    public void ajustarFecha(int dia,int mes,int año){
        calendar =  new GregorianCalendar(año,mes-1,dia);


    }

    public GregorianCalendar getCalendar(){
        return  calendar;
    }

    public static ManagerFecha getManagerFecha(){
        if(fecha==null){
            fecha=new ManagerFecha();
        }
        return fecha;
    }
}
