/*
 * Runs a falling-block game on a 12 by 22 grid of colour codes. The outer ring of the grid is
 * wall, and the inner 10 by 20 cells are the play area. init sets up the state through
 * initial_varibles and newbrick, then loops: it counts k down in 14 ms ticks while userinput polls
 * keys, then either drops the 4 by 4 piece in mpole one row or, if the row below is blocked,
 * merges it with figurkaupala, clears rows in checkfullline and spawns the next piece. Every move
 * is tested against pole first, through checkfallingbrick for mpole and checkrotatingbrick for the
 * candidate layout in zpole. All state is held in static fields, including the loop counters i, j
 * and z, so a method looping on j or z must not call another one that uses them inside that loop.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class game {
    /**
     * Tests the candidate layout in zpole with its top-left box cell placed at pole column
     * col_brick and row row_brick. Box cells that fall outside the 12 by 22 array are skipped
     * instead of counted as a clash, so at the edges only the wall values stored in pole stop a
     * shape. Its result convention is the reverse of checkfallingbrick: here -1 means the spot is
     * free and 0 means it is blocked.
     */
    public static int checkrotatingbrick(int col_brick,int row_brick) throws Exception {
        //Функция проверяет, можно ли поставить повёрнутый кубик (zpole).
        //Эта функция возвращает -1, если новое расположение кубика
        //не совпадает с уже имеющимися, и 0, если есть пересечение.
        int fails=-1;
        // j and z are the shared static fields, not locals, so this call overwrites whatever a
        // caller held in them.
        j=1;
        
        // j walks box columns 1..4 and z box rows 1..4; box cell (j,z) lands on
        // pole[col_brick+j-1][row_brick+z-1].
        while((4>=j)==true) {
            z=1;
            while((4>=z)==true) {
                //Проверяем на выход за границы поля.
                int or7 = ( (((col_brick)+(j)-1>=12)?0:-1) & (((col_brick)+(j)-1<0)?0:-1) & (((row_brick)+(z)-1<0)?0:-1) & (((row_brick)+(z)-1>=22)?0:-1));
                // Each test in or7 gives 0 when its out-of-range condition holds and -1 otherwise,
                // so or7 stays -1 only for a column in 0..11 and a row in 0..21. Example:
                // col_brick 10 with j 3 gives column 12, or7 becomes 0, and that cell is never
                // read.
                if((or7!=0)==true) {
                    //Проверяем на пересечение точек. Если точка занята,
                    //значит нельзя поворачивать кубик в это положение.
                    int or8 = ( (( pole[(col_brick)+(j)-1][(row_brick)+(z)-1] <= 0 )?0:-1) & (( zpole[(j)-1][(z)-1] <= 0 )?0:-1));
                    // or8 is -1 only when both the field cell and the zpole cell hold a value
                    // above 0; a zero or negative cell on either side never counts as a clash.
                    if((or8!=0)==true) {
                        // fails is never set back to -1, so a single clash anywhere in the box
                        // makes the whole result 0, and the scan still runs over all 16 cells.
                        fails=0;
                    }
                }
                z++;
            }
            j++;
        }
        // Callers in povorotfigurki accept the new layout only when this is -1.
        return fails;
    }

    /**
     * Runs the same 4 by 4 scan over mpole, the piece as it is now, so callers pass a trial
     * position such as (x+1,y) or (x,y+1) to ask whether a move is possible. init also calls it
     * with the current (x,y) right after a spawn, where a clash ends the game. Cells outside the
     * array are skipped, so the wall cells in pole do the edge and floor checks.
     */
    public static int checkfallingbrick(int col_brick,int row_brick) throws Exception {
        //Функция проверяет, можно ли поставить кубик (mpole) в новую позицию.
        //Эта функция возвращает -1, если новое расположение кубика
        //пересекается с уже имеющимися точками, и 0, если всё в порядке.
        //Габариты карты(pole) = (12;22)
        int fails=0;
        j=1;
        
        // Uses the shared j and z, like checkrotatingbrick, so it must not be called from inside a
        // loop over those fields.
        while((4>=j)==true) {
            z=1;
            while((4>=z)==true) {
                //Проверяем на выход за границы поля.
                //Проверяем на пересечение точек. Если точка занята,
                //значит нельзя перемещать кубик в этом направлении.

                int or9 = ( (((col_brick)+(j)-1>=12)?0:-1) & (((col_brick)+(j)-1<0)?0:-1) & (((row_brick)+(z)-1<0)?0:-1) & (((row_brick)+(z)-1>=22)?0:-1));
                // or9 is -1 only for a cell inside columns 0..11 and rows 0..21. Example:
                // row_brick 20 with z 3 gives row 22, so that cell is ignored.
                if((or9!=0)==true) {

                    int or10 = ( (( pole[(col_brick)+(j)-1][(row_brick)+(z)-1] <= 0 )?0:-1) & (( mpole[(j)-1][(z)-1] <= 0 )?0:-1));
                    // Both cells must be above 0 for a clash, so an empty mpole cell may sit over
                    // a wall or a locked block without blocking the move.
                    if((or10!=0)==true) {
                        // Once set to -1 the result stays -1 for the rest of the scan, however
                        // many free cells follow.
                        fails=-1;
                    }
                }
                z++;
            }
            j++;
        }
        return fails;
    }
    /**
     * Shared loop counter, used by initial_varibles while setting the walls and by checkfullline
     * while shifting rows.
     */
    public static int i=0;
    /**
     * 0 while a game runs. userinput sets it to -1 on the exit key or while ab is 2, and init sets
     * it to -1 when a piece overlaps the field. The main loop in init stops once it is nonzero.
     */
    public static int gameover=0;
    //Карта пола
    public static int[][] pole = new int[12][22];
    //Маленькая карта
    public static int[][] mpole = new int[4][4];
    /**
     * j and z are shared loop counters for box or grid columns and rows. The collision scans, the
     * drawing code, figurkaupala and checkfullline all use them, and each method sets them before
     * its loops, so their values mean nothing between calls.
     */
    public static int j=0;
    public static int z=0;
    /**
     * Piece kind 1..7, chosen by newbrick. It decides which layout is written to mpole and which
     * rotation blocks in povorotfigurki apply; kind 1 has none.
     */
    public static int figurka=0;
    /**
     * Colour code 1..15 of the current piece; at the start of a game it also colours the walls.
     * interface_update maps each code to one fixed RGB value.
     */
    public static int color1=0;
    //° - Для функции 'povorotfigurki':
    public static int povorot=0;
    /**
     * -1 after a rotate key has been handled, which blocks every rotation block in povorotfigurki.
     * It goes back to 0 on any move key or when a poll reads no key, so holding the rotate key
     * turns the piece once.
     */
    public static int povorotdone=0;
    /**
     * Cleared at the start of each povorotfigurki call and set to -1 by the first rotation that
     * succeeds, which stops later blocks in the same call from turning the piece again.
     */
    public static int povorotdone2=0;
    //Повёрнутая фигура, проверяемая перед копированием в mpole
    public static int[][] zpole = new int[4][4];
    //Координаты фигуры на поле
    public static int x=0;
    /**
     * x and y give the pole cell under mpole[0][0], so mpole[j-1][z-1] is tested, drawn and merged
     * at pole[x+j-1][y+z-1]; x or y may be 0 or shifted by rotation kicks.
     */
    public static int y=0;
    /**
     * Last value read from M.KP. 0 means nothing was read, and userinput then re-enables rotation.
     */
    public static int keyinput=0;
    //Счётчик тактов до следующего шага падения
    public static int k=0;
    /**
     * Number of 14 ms ticks between automatic steps. It is 60 at the start and lowered by
     * checkfullline as lines grow, and k is reloaded from it or from lspeed.
     */
    public static int speed = 0;
    //Столбец анимации удаления линий
    public static int u=0;
    //Размер клетки
    public static int q=0;
    /**
     * w1 and h1 first hold the screen width and height. initial_varibles then overwrites both with
     * the cell size q, which every fillRect and text position uses afterwards.
     */
    public static int w1=0;
    public static int h1=0;
    //Смещение поля на экране
    public static int dw=0;
    /**
     * dw and dh are the pixel offsets of pole cell (0,0); cell (c,r) is drawn at c*w1+dw, r*h1+dh.
     */
    public static int dh=0;
    /**
     * Running total. nscore holds the points found by the last checkfullline call and is added to
     * it there.
     */
    public static int score=0;
    public static int nscore=0;
    /**
     * Total of full rows cleared; nlines is the count from the last checkfullline call. lines
     * drives the speed tables at the end of checkfullline.
     */
    public static int lines=0;
    public static int nlines=0;
    /**
     * Counts ticks 1, 2, 3 inside the countdown loop of init; userinput runs on the tick where it
     * equals 3, and then it goes back to 1.
     */
    public static int ui=0;
    /**
     * Countdown used instead of speed when speed is below 50 and the piece cannot drop further. At
     * higher levels, lspeed therefore sets how long a resting piece waits before it locks.
     */
    public static int lspeed=0;
    /**
     * Number of passes of the main loop in init in which artsensor.hasevent() was nonzero. While
     * it equals 2 it ends the game and the wait loops the same way the '9' key does; init resets
     * it to 0 before returning.
     */
    public static int ab=0;

    /**
     * Resets a game: it clears the field, score, lines and speed, computes the cell size and
     * offsets from the screen, and fills the wall ring with the colour code chosen here. init
     * calls newbrick right after, which replaces figurka, color1, x, y and mpole, so the values
     * set here for those last only until then.
     */
    public static void initial_varibles() throws Exception {
        //Новая игра начинается на пустом поле.
        pole=new int[12][22];
        gameover=0;
        x=4;
        y=1;
        povorotdone=0;
        // nextInt() & 0x7fffffff clears the sign bit, so % 15 gives 0..14 and +1 gives a colour
        // code 1..15. Example: -7 masks to 2147483641, which mod 15 is 1, giving code 2.
        color1=(((M.RNG.nextInt())&(0x7fffffff))%15)+1;
        figurka=1;
        speed=60;
        
        // A10 is -1 when speed is below 50, and the countdown then uses lspeed. Here speed is 60,
        // so k gets speed and the first step waits 60 ticks; lspeed is only set further down.
        int A10 = ( ( (( speed>=50)?0:-1)));
        if((A10!=0)==true) {
            k=lspeed; }  else {
            k=speed; }//endif
        ui=1;
        lspeed=60;
        score=0;
        lines=0;
        // When rotate1 is 0, the screen width is taken as h1 and its height as w1, so the layout
        // below is computed for the turned screen.
        if((resources.rotate1==0)==true) {
            //Если экран повёрнут:
            h1=M.I.getWidth();
            w1=M.I.getHeight();
        }  else {//Если экран нормальный
            w1=M.I.getWidth() ;
            h1=M.I.getHeight() ;
        }//end;
        // A11 is -1 when resources.h is at most twice resources.w. The cell size then comes from
        // h1/25, and the 12 columns are centred across w1. Example: w1 240 and h1 320 give q 12,
        // dw (240-144)/2 = 48 and dh 24.
        int A11 = ( ( (( resources.h>2*resources.w)?0:-1)));
        if((A11!=0)==true) {
            //Высчитываем размер клетки(q) исходя из размеров экрана
            q=(h1)/25;
            dw=(w1-(12)*(q))/2;
            dh=2*(q);
            // From here on, w1 and h1 are the cell width and height, no longer the screen size.
            w1=q;
            h1=q;
            
        }  else {
            //Высчитываем размер клетки исходя из размеров экрана
            q=(w1)/15;
            dw=q;
            dh=(h1-24*(q))/2+q;
            w1=q;
            h1=q;
        }//end;
        //СТАВИМ СТЕНЫ
        i=0;
        
        // Rows 0 and 21 across all 12 columns, then columns 0 and 11 down all 22 rows, get color1.
        // These nonzero wall cells are what stop a piece at the sides and the floor, because the
        // collision scans skip only cells outside the array.
        while((11>=i)==true) {
            pole[i][0]=color1;
            i++;
        }
        i=0;
        
        while((11>=i)==true) {
            pole[i][21]=color1;
            i++;
        }
        i=0;
        
        // The side walls set the four corners again; interior rows 1..20 and columns 1..10 stay 0
        // from the new array.
        while((21>=i)==true) {
            pole[0][i]=color1;
            i++;
        }
        i=0;
        
        while((21>=i)==true) {
            pole[11][i]=color1;
            i++;
        }
    }

    /**
     * Redraws everything: the background image, every filled pole cell, the falling piece, then
     * the score text. stopdraw -1 draws mpole at (x,y), and any other value leaves it out.
     * checkfullline passes 0 because the piece is already merged into pole by then, and drawing
     * mpole too would paint over rows being erased. It overwrites the shared j and z.
     */
    public static void interface_update(int stopdraw) throws Exception {
        // The image is drawn from the top-left corner before any cell, so cells at 0 show the
        // background through.
        M.G.drawImage(resources.win[1], 0,0, Graphics.TOP|Graphics.LEFT);
        j=0;
        
        // All 12 by 22 cells are scanned, walls included, and only values above 0 are painted.
        while((11>=j)==true) {
            z=0;
            while((21>=z)==true) {
                //Если отдельная точка больше 0...
                int A14 = ( ( (( pole[j][z] <= 0 )?0:-1)));
                // A14 is -1 when the cell holds a value above 0.
                if((A14!=0)==true) {
                    // Each of the tests below is -1 only for an exact code match, so the codes
                    // 1..15 each select one fixed RGB colour. A code above 15 keeps whatever
                    // colour was set last.
                    int A16 = ( ( ( (( pole[j][z] ==1)?0:-1)))!=0)?0:-1;
                    if((A16!=0)==true) {
                        M.G.setColor(0,0,64); }//endif
                    int A17 = ( ( ( (( pole[j][z] ==2)?0:-1)))!=0)?0:-1;
                    if((A17!=0)==true) {
                        M.G.setColor(0,64,128); }//endif
                    int A18 = ( ( ( (( pole[j][z] ==3)?0:-1)))!=0)?0:-1;
                    if((A18!=0)==true) {
                        M.G.setColor(0,128,255); }//endif
                    int A19 = ( ( ( (( pole[j][z] ==4)?0:-1)))!=0)?0:-1;
                    if((A19!=0)==true) {
                        M.G.setColor(64,0,128); }//endif
                    int A20 = ( ( ( (( pole[j][z] ==5)?0:-1)))!=0)?0:-1;
                    if((A20!=0)==true) {
                        M.G.setColor(128,0,255); }//endif
                    int A21 = ( ( ( (( pole[j][z] ==6)?0:-1)))!=0)?0:-1;
                    if((A21!=0)==true) {
                        M.G.setColor(0,64,0); }//endif
                    int A22 = ( ( ( (( pole[j][z] ==7)?0:-1)))!=0)?0:-1;
                    if((A22!=0)==true) {
                        M.G.setColor(0,128,64); }//endif
                    int A23 = ( ( ( (( pole[j][z] ==8)?0:-1)))!=0)?0:-1;
                    if((A23!=0)==true) {
                        M.G.setColor(0,255,128); }//endif
                    int A24 = ( ( ( (( pole[j][z] ==9)?0:-1)))!=0)?0:-1;
                    if((A24!=0)==true) {
                        M.G.setColor(64,128,0); }//endif
                    int A25 = ( ( ( (( pole[j][z] ==10)?0:-1)))!=0)?0:-1;
                    if((A25!=0)==true) {
                        M.G.setColor(128,255,0); }//endif
                    int A26 = ( ( ( (( pole[j][z] ==11)?0:-1)))!=0)?0:-1;
                    if((A26!=0)==true) {
                        M.G.setColor(64,0,0); }//endif
                    int A27 = ( ( ( (( pole[j][z] ==12)?0:-1)))!=0)?0:-1;
                    if((A27!=0)==true) {
                        M.G.setColor(128,64,0); }//endif
                    int A28 = ( ( ( (( pole[j][z] ==13)?0:-1)))!=0)?0:-1;
                    if((A28!=0)==true) {
                        M.G.setColor(255,128,0); }//endif
                    int A29 = ( ( ( (( pole[j][z] ==14)?0:-1)))!=0)?0:-1;
                    if((A29!=0)==true) {
                        M.G.setColor(128,0,64); }//endif
                    int A30 = ( ( ( (( pole[j][z] ==15)?0:-1)))!=0)?0:-1;
                    if((A30!=0)==true) {
                        M.G.setColor(255,0,128); }//endif
                    // Each cell is one pixel narrower and shorter than the cell size, leaving a
                    // one pixel grid gap. Example: q 12 and dw 48 put column 3 at x pixel 84, 11
                    // pixels wide.
                    M.G.fillRect((j)*(w1)+dw,(z)*(h1)+dh,w1-1,h1-1);
                }//endif
                z++;
            }
            j++;
        }
        //Падающая фигура рисуется только при stopdraw==-1
        if((stopdraw==-1)==true) {
            // The same colour table is used for the 4 by 4 piece, placed by its box offset: box
            // column j lands on field column x+j-1.
            j=1;
            
            while((4>=j)==true) {
                z=1;
                while((4>=z)==true) {
                    // Empty mpole cells (0) are skipped, so the field under the empty parts of the
                    // box stays visible.
                    int A32 = ( ( (( mpole[j-1][z-1] <= 0 )?0:-1)));
                    if((A32!=0)==true) {
                        
                        int A34 = ( ( ( (( mpole[j-1][z-1] ==1)?0:-1)))!=0)?0:-1;
                        if((A34!=0)==true) {
                            M.G.setColor(0,0,64); }//endif
                        int A35 = ( ( ( (( mpole[j-1][z-1] ==2)?0:-1)))!=0)?0:-1;
                        if((A35!=0)==true) {
                            M.G.setColor(0,64,128); }//endif
                        int A36 = ( ( ( (( mpole[j-1][z-1] ==3)?0:-1)))!=0)?0:-1;
                        if((A36!=0)==true) {
                            M.G.setColor(0,128,255); }//endif
                        int A37 = ( ( ( (( mpole[j-1][z-1] ==4)?0:-1)))!=0)?0:-1;
                        if((A37!=0)==true) {
                            M.G.setColor(64,0,128); }//endif
                        int A38 = ( ( ( (( mpole[j-1][z-1] ==5)?0:-1)))!=0)?0:-1;
                        if((A38!=0)==true) {
                            M.G.setColor(128,0,255); }//endif
                        int A39 = ( ( ( (( mpole[j-1][z-1] ==6)?0:-1)))!=0)?0:-1;
                        if((A39!=0)==true) {
                            M.G.setColor(0,64,0); }//endif
                        int A40 = ( ( ( (( mpole[j-1][z-1] ==7)?0:-1)))!=0)?0:-1;
                        if((A40!=0)==true) {
                            M.G.setColor(0,128,64); }//endif
                        int A41 = ( ( ( (( mpole[j-1][z-1] ==8)?0:-1)))!=0)?0:-1;
                        if((A41!=0)==true) {
                            M.G.setColor(0,255,128); }//endif
                        int A42 = ( ( ( (( mpole[j-1][z-1] ==9)?0:-1)))!=0)?0:-1;
                        if((A42!=0)==true) {
                            M.G.setColor(64,128,0); }//endif
                        int A43 = ( ( ( (( mpole[j-1][z-1] ==10)?0:-1)))!=0)?0:-1;
                        if((A43!=0)==true) {
                            M.G.setColor(128,255,0); }//endif
                        int A44 = ( ( ( (( mpole[j-1][z-1] ==11)?0:-1)))!=0)?0:-1;
                        if((A44!=0)==true) {
                            M.G.setColor(64,0,0); }//endif
                        int A45 = ( ( ( (( mpole[j-1][z-1] ==12)?0:-1)))!=0)?0:-1;
                        if((A45!=0)==true) {
                            M.G.setColor(128,64,0); }//endif
                        int A46 = ( ( ( (( mpole[j-1][z-1] ==13)?0:-1)))!=0)?0:-1;
                        if((A46!=0)==true) {
                            M.G.setColor(255,128,0); }//endif
                        int A47 = ( ( ( (( mpole[j-1][z-1] ==14)?0:-1)))!=0)?0:-1;
                        if((A47!=0)==true) {
                            M.G.setColor(128,0,64); }//endif
                        int A48 = ( ( ( (( mpole[j-1][z-1] ==15)?0:-1)))!=0)?0:-1;
                        if((A48!=0)==true) {
                            M.G.setColor(255,0,128); }//endif
                        // Example: x 4, j 2, w1 12 and dw 48 draw at x pixel (2+4-1)*12+48 = 108.
                        M.G.fillRect((j+x-1)*(w1)+dw,(z+y-1)*(h1)+dh,w1-1,h1-1);
                    }//end;
                    z++;
                }
                j++;
            }
        }//end;
        // The text colour is set here. The score line starts at y 0, and the exit hint at dh plus
        // 23 cell heights, while the wall row 21 ends at dh plus 22.
        M.G.setColor(0,0,64) ;
        Lib_font32.drawstring ( "Score="+score+"|"+"Lines="+lines , (w1) , 0) ;
        Lib_font32.drawstring ( "9 - выход" , (w1) , (20+2)*(h1) + dh+(h1)) ;
        Lib_font32.repaint();
    }

    /**
     * Picks the next piece kind and colour, writes the kind's layout into all 16 cells of mpole,
     * resets povorot to 1 and places the box at its spawn cell. It does not test for overlap; init
     * checks the new position with checkfallingbrick right after and ends the game on a clash.
     */
    public static void newbrick() throws Exception {
        
        // Reloads the countdown for the new piece with the speed that checkfullline may just have
        // changed. Example: after 25 lines both values are 31; after 45 lines speed is 16, so k
        // gets lspeed 25.
        int A51 = ( ( (( speed>=50)?0:-1)));
        if((A51!=0)==true) {
            k=lspeed; }  else {
            k=speed; }//endif
        
        // Draws 1..28 and folds it into a kind with uneven odds. 1..5 give kind 1, 6..9 kind 2,
        // 10..13 kind 3, 14..18 kind 4, 19..22 kind 5, 23..27 kind 6, and only 28 gives kind 7. So
        // kind 7 comes 1 time in 28, and kinds 1, 4 and 6 come 5 times in 28.
        figurka=(((M.RNG.nextInt())&(0x7fffffff))%28)+1;
        int A53 = ( (figurka<1)?0:-1);
        int B53 = ( (figurka>5)?0:-1);
        // In each pair, A is -1 when figurka is at least the low end and B when it is at most the
        // high end. Every kind assigned is smaller than the low end of every later range, so a
        // value changed by one test is never changed again by a later one. Example: 7 becomes 2,
        // which no later test matches.
        if((A53&B53)!=0) {
            figurka=1; }//endif
        int A54 = ( (figurka<6)?0:-1);
        int B54 = ( (figurka>9)?0:-1);
        if((A54&B54)!=0) {
            figurka=2; }//endif
        int A55 = ( (figurka<10)?0:-1);
        int B55 = ( (figurka>13)?0:-1);
        if((A55&B55)!=0) {
            figurka=3; }//endif
        int A56 = ( (figurka<14)?0:-1);
        int B56 = ( (figurka>18)?0:-1);
        if((A56&B56)!=0) {
            figurka=4; }//endif
        int A57 = ( (figurka<19)?0:-1);
        int B57 = ( (figurka>22)?0:-1);
        if((A57&B57)!=0) {
            figurka=5; }//endif
        int A58 = ( (figurka<23)?0:-1);
        int B58 = ( (figurka>27)?0:-1);
        if((A58&B58)!=0) {
            figurka=6; }//endif

        // A59 is -1 only for 28.
        int A59 = ( ( (( figurka !=28)?0:-1)));
        if((A59 !=0)==true) {
            figurka=7; }//endif
        // Each piece gets a new colour code 1..15 by the same mask and modulo as in
        // initial_varibles.
        color1=(((M.RNG.nextInt())&(0x7fffffff))%15)+1;
        // Every new piece starts in state 1, which is its spawn layout; each kind's cycle in
        // povorotfigurki returns to this layout.
        povorot=1;
        // Kind 1 fills box columns 2 and 3 of rows 1 and 2, a 2 by 2 square; with x 4 and y 1 it
        // covers field columns 5 and 6 of rows 1 and 2.
        int A60 = ( ( (( figurka !=1)?0:-1)));
        if((A60!=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=color1;
            mpole[3-1][1-1]=color1;
            mpole[4-1][1-1]=0;
            mpole[1-1][2-1]=0;
            mpole[2-1][2-1]=color1;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=0;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=4;
            y=1;
        }//end;
        
        // Kind 2 holds box columns 3 and 4 on row 1 and columns 2 and 3 on row 2, two offset
        // pairs.
        int A61 = ( ( (( figurka !=2)?0:-1)));
        if((A61 !=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=0;
            mpole[3-1][1-1]=color1;
            mpole[4-1][1-1]=color1;
            mpole[1-1][2-1]=0;
            mpole[2-1][2-1]=color1;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=0;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=4;
            y=1;
        }//end;
        
        // Kind 3 is the mirror of kind 2: columns 2 and 3 on row 1 and columns 3 and 4 on row 2.
        int A62 = ( ( (( figurka !=3)?0:-1)));
        if((A62!=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=color1;
            mpole[3-1][1-1]=color1;
            mpole[4-1][1-1]=0;
            mpole[1-1][2-1]=0;
            mpole[2-1][2-1]=0;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=color1;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=4;
            y=1;
        }//end;
        
        // Kind 4 has one cell at box column 2 on row 1 over three cells in columns 1..3 on row 2;
        // x 5 puts those three at field columns 5..7.
        int A63 = ( ( (( figurka !=4)?0:-1)));
        if((A63!=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=color1;
            mpole[3-1][1-1]=0;
            mpole[4-1][1-1]=0;
            mpole[1-1][2-1]=color1;
            mpole[2-1][2-1]=color1;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=0;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=5;
            y=1;
        }//end;
        
        // Kind 5 has box column 2 on row 1 over columns 2..4 on row 2; with x 4, the row of three
        // lands at field columns 5..7.
        int A64 = ( ( (( figurka !=5)?0:-1)));
        if((A64!=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=color1;
            mpole[3-1][1-1]=0;
            mpole[4-1][1-1]=0;
            mpole[1-1][2-1]=0;
            mpole[2-1][2-1]=color1;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=color1;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=4;
            y=1;
        }//end;
        
        // Kind 6 has box column 3 on row 1 over columns 1..3 on row 2; x 5 gives field columns
        // 5..7, with the top cell at column 7.
        int A65 = ( ( (( figurka !=6)?0:-1)));
        if((A65 !=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=0;
            mpole[3-1][1-1]=color1;
            mpole[4-1][1-1]=0;
            mpole[1-1][2-1]=color1;
            mpole[2-1][2-1]=color1;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=0;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=5;
            y=1;
        }//end;
        
        // Kind 7 has four cells across box row 2 and nothing on row 1. y 0 therefore puts that row
        // on field row 1 (0+2-1), the first row inside the wall, and x 4 spans field columns 4..7.
        int A66 = ( ( (( figurka !=7)?0:-1)));
        if((A66!=0)==true) {
            mpole[1-1][1-1]=0;
            mpole[2-1][1-1]=0;
            mpole[3-1][1-1]=0;
            mpole[4-1][1-1]=0;
            mpole[1-1][2-1]=color1;
            mpole[2-1][2-1]=color1;
            mpole[3-1][2-1]=color1;
            mpole[4-1][2-1]=color1;
            mpole[1-1][3-1]=0;
            mpole[2-1][3-1]=0;
            mpole[3-1][3-1]=0;
            mpole[4-1][3-1]=0;
            mpole[1-1][4-1]=0;
            mpole[2-1][4-1]=0;
            mpole[3-1][4-1]=0;
            mpole[4-1][4-1]=0;
            x=4;
            y=0;
        }//end;
    }

    /**
     * Turns the current piece one step, but only while povorotdone is 0. If every try clashes,
     * mpole, x, y and povorot are left unchanged. Kinds 2, 3 and 7 cycle between states 1 and 2,
     * and kinds 4, 5 and 6 go through 1..4. Kind 1 has no block, so it never turns. All blocks are
     * tested in order within one call.
     */
    public static void povorotfigurki() throws Exception {
        //Новое положение строится в zpole; если оно не помещается на месте,
        //пробуем сдвинуть фигуру, и только потом копируем в mpole.
        povorotdone2=0;
        // Gate shared by every block: A is -1 for the right kind, and B is -1 while povorotdone is
        // 0.
        int A69 = ( (figurka!=2)?0:-1);
        int B69 = ( (povorotdone!=0)?0:-1);
        if((A69&B69)!=0) {
            // Kind 2, state 1 to 2: the upright form, with box column 2 on rows 1..2 and column 3
            // on rows 2..3, tried in place only.
            int A71 = ( (povorot!=1)?0:-1);
            int B71 = ( (povorotdone2!=0)?0:-1);
            if((A71&B71)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=color1;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                // -1 from checkrotatingbrick means no filled zpole cell lands on a filled pole
                // cell at (x,y).
                int A73 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A73!=0)==true) {
                    // Sets the new state and marks the turn as done. Without povorotdone2, the
                    // kind 2 state 2 block just below would see povorot 2 and turn the piece
                    // straight back in the same call.
                    povorot=2;povorotdone2=-1;
                    // All 16 cells are copied, so cells of the old form that the new one leaves
                    // empty are cleared as well.
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }//end
        
        int A74 = ( (figurka!=2)?0:-1);
        int B74 = ( (povorotdone!=0)?0:-1);
        if((A74&B74)!=0) {
            // Kind 2, state 2 back to the spawn layout: tried in place, then one column left.
            int A76 = ( (povorot!=2)?0:-1);
            int B76 = ( (povorotdone2!=0)?0:-1);
            if((A76&B76)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=color1;
                zpole[4-1][1-1]=color1;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A78 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A78!=0)==true) {
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                // The shift left is tried only when the in-place test failed, because a success
                // there already set povorotdone2, which makes B79 0.
                int A79 = ( ( (( checkrotatingbrick(x-1,y)!=-1)?0:-1)));
                int B79 = ( (povorotdone2!=0)?0:-1);
                if((A79&B79)!=0) {
                    x=x-1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        // Kind 3 follows the kind 2 pattern with mirrored shapes. State 1 to 2 is column 3 on rows
        // 1..2 and column 2 on rows 2..3, in place only.
        int A80 = ( (figurka!=3)?0:-1);
        int B80 = ( (povorotdone!=0)?0:-1);
        if((A80&B80)!=0) {
            int A82 = ( (povorot!=1)?0:-1);
            int B82 = ( (povorotdone2!=0)?0:-1);
            if((A82&B82)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=color1;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A84 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A84!=0)==true) {
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A85 = ( (figurka!=3)?0:-1);
        int B85 = ( (povorotdone!=0)?0:-1);
        if((A85&B85)!=0) {
            // Kind 3, state 2 back to the spawn layout: in place, or one column left.
            int A87 = ( (povorot!=2)?0:-1);
            int B87 = ( (povorotdone2!=0)?0:-1);
            if((A87&B87)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=color1;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=0;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=color1;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A89 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A89!=0)==true) {
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A89m = ( ( (( checkrotatingbrick(x-1,y)!=-1)?0:-1)));
                int B89m = ( (povorotdone2!=0)?0:-1);
                if((A89m&B89m)!=0) {
                    x=x-1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        // Kind 4 has four states: 1 to 2 in place, 2 to 3 in place or one column right, 3 to 4 in
        // place, and 4 to 1 in place or one column left.
        int A90 = ( (figurka!=4)?0:-1);
        int B90 = ( (povorotdone!=0)?0:-1);
        if((A90&B90)!=0) {
            // State 1 to 2: box column 2 on rows 1..3, with a cell at column 3 row 2.
            int A92 = ( (povorot!=1)?0:-1);
            int B92 = ( (povorotdone2!=0)?0:-1);
            if((A92&B92)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A94 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A94!=0)==true) {
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A95 = ( (figurka!=4)?0:-1);
        int B95 = ( (povorotdone!=0)?0:-1);
        if((A95&B95)!=0) {
            // State 2 to 3: columns 1..3 on row 2, with one cell below at column 2 row 3.
            int A97 = ( (povorot!=2)?0:-1);
            int B97 = ( (povorotdone2!=0)?0:-1);
            if((A97&B97)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=color1;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A99 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A99!=0)==true) {
                    povorot=3;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                // One column right, only if the in-place test failed. x changes before the copy,
                // so the layout and its position move together.
                int A100 = ( ( (( checkrotatingbrick(x+1,y)!=-1)?0:-1)));
                int B100 = ( (povorotdone2!=0)?0:-1);
                if((A100&B100)!=0) {
                    x=x+1;
                    povorot=3;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A101 = ( (figurka!=4)?0:-1);
        int B101 = ( (povorotdone!=0)?0:-1);
        if((A101&B101)!=0) {
            // State 3 to 4: box column 2 on rows 1..3, with a cell at column 1 row 2.
            int A103 = ( (povorot!=3)?0:-1);
            int B103 = ( (povorotdone2!=0)?0:-1);
            if((A103&B103)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=color1;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=0;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A105 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A105!=0)==true) {
                    povorot=4;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A106 = ( (figurka!=4)?0:-1);
        int B106 = ( (povorotdone!=0)?0:-1);
        if((A106&B106)!=0) {
            // State 4 back to the spawn layout of kind 4: in place, or one column left.
            int A108 = ( (povorot!=4)?0:-1);
            int B108 = ( (povorotdone2!=0)?0:-1);
            if((A108&B108)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=color1;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A110 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A110!=0)==true) {
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A112 = ( ( (( checkrotatingbrick(x-1,y)!=-1)?0:-1)));
                int B112 = ( (povorotdone2!=0)?0:-1);
                if((A112&B112)!=0) {
                    x=x-1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        // Kind 5: 1 to 2 in place or one row down; 2 to 3 in place or one column right; 3 to 4 in
        // place; 4 to 1 in place, one column right, or one column left.
        int A113 = ( (figurka!=5)?0:-1);
        int B113 = ( (povorotdone!=0)?0:-1);
        if((A113&B113)!=0) {
            // State 1 to 2: box column 3 on rows 1..3, with a cell at column 4 row 1.
            int A115 = ( (povorot!=1)?0:-1);
            int B115 = ( (povorotdone2!=0)?0:-1);
            if((A115&B115)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=color1;
                zpole[4-1][1-1]=color1;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=0;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=color1;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A117 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A117!=0)==true) {
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                // The kick here is y+1, one row down, tried when the in-place form clashes; it
                // pushes the piece down rather than up.
                int A118 = ( ( (( checkrotatingbrick(x,y+1)!=-1)?0:-1)));
                int B118 = ( (povorotdone2!=0)?0:-1);
                if((A118&B118)!=0) {
                    y=y+1;
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A119 = ( (figurka!=5)?0:-1);
        int B119 = ( (povorotdone!=0)?0:-1);
        if((A119&B119)!=0) {
            // State 2 to 3: columns 2..4 on row 2, with a cell at column 4 row 3.
            int A121 = ( (povorot!=2)?0:-1);
            int B121 = ( (povorotdone2!=0)?0:-1);
            if((A121&B121)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=color1;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=color1;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A123 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A123!=0)==true) {
                    povorot=3;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A124 = ( ( (( checkrotatingbrick(x+1,y)!=-1)?0:-1)));
                int B124 = ( (povorotdone2!=0)?0:-1);
                if((A124&B124)!=0) {
                    x=x+1;
                    povorot=3;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A125 = ( (figurka!=5)?0:-1);
        int B125 = ( (povorotdone!=0)?0:-1);
        if((A125&B125)!=0) {
            // State 3 to 4: box column 3 on rows 1..3, with a cell at column 2 row 3.
            int A127 = ( (povorot!=3)?0:-1);
            int B127 = ( (povorotdone2!=0)?0:-1);
            if((A127&B127)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=color1;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=0;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=color1;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A129 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A129!=0)==true) {
                    povorot=4;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A130 = ( (figurka!=5)?0:-1);
        int B130 = ( (povorotdone!=0)?0:-1);
        if((A130&B130)!=0) {
            // State 4 back to the spawn layout of kind 5, tried at x, then x+1, then x-1.
            int A132 = ( (povorot!=4)?0:-1);
            int B132 = ( (povorotdone2!=0)?0:-1);
            if((A132&B132)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=color1;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A134 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A134!=0)==true) {
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                // Each shift test reads povorotdone2, so the x-1 try below runs only when both x
                // and x+1 failed. A failed try leaves x unchanged, so x-1 is one column left of
                // the original position.
                int A134p = ( ( (( checkrotatingbrick(x+1,y)!=-1)?0:-1)));
                int B134p = ( (povorotdone2!=0)?0:-1);
                if((A134p&B134p)!=0) {
                    x=x+1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A135 = ( ( (( checkrotatingbrick(x-1,y)!=-1)?0:-1)));
                int B135 = ( (povorotdone2!=0)?0:-1);
                if((A135&B135)!=0) {
                    x=x-1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        // Kind 6: 1 to 2 in place or one row down; 2 to 3 in place or one column right; 3 to 4 in
        // place; 4 to 1 in place or one column left.
        int A136 = ( (figurka!=6)?0:-1);
        int B136 = ( (povorotdone!=0)?0:-1);
        if((A136&B136)!=0) {
            // State 1 to 2: box column 2 on rows 1..3, with a cell at column 3 row 3.
            int A138 = ( (povorot!=1)?0:-1);
            int B138 = ( (povorotdone2!=0)?0:-1);
            if((A138&B138)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=0;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=color1;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A140 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A140!=0)==true) {
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A141 = ( ( (( checkrotatingbrick(x,y+1)!=-1)?0:-1)));
                int B141 = ( (povorotdone2!=0)?0:-1);
                if((A141&B141)!=0) {
                    y=y+1;
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A142 = ( (figurka!=6)?0:-1);
        int B142 = ( (povorotdone!=0)?0:-1);
        if((A142&B142)!=0) {
            // State 2 to 3: columns 1..3 on row 2, with a cell at column 1 row 3.
            int A144 = ( (povorot!=2)?0:-1);
            int B144 = ( (povorotdone2!=0)?0:-1);
            if((A144&B144)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=color1;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=color1;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A146 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A146!=0)==true) {
                    povorot=3;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A147 = ( ( (( checkrotatingbrick(x+1,y)!=-1)?0:-1)));
                int B147 = ( (povorotdone2!=0)?0:-1);
                if((A147&B147)!=0) {
                    x=x+1;
                    povorot=3;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A148 = ( (figurka!=6)?0:-1);
        int B148 = ( (povorotdone!=0)?0:-1);
        if((A148&B148)!=0) {
            // State 3 to 4: box column 2 on rows 1..3, with a cell at column 1 row 1.
            int A150 = ( (povorot!=3)?0:-1);
            int B150 = ( (povorotdone2!=0)?0:-1);
            if((A150&B150)!=0) {
                zpole[1-1][1-1]=color1;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=0;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A152 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A152!=0)==true) {
                    povorot=4;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A153 = ( (figurka!=6)?0:-1);
        int B153 = ( (povorotdone!=0)?0:-1);
        if((A153&B153)!=0) {
            // State 4 back to the spawn layout of kind 6: in place, or one column left.
            int A155 = ( (povorot!=4)?0:-1);
            int B155 = ( (povorotdone2!=0)?0:-1);
            if((A155&B155)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=color1;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=color1;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A157 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A157!=0)==true) {
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A158 = ( ( (( checkrotatingbrick(x-1,y)!=-1)?0:-1)));
                int B158 = ( (povorotdone2!=0)?0:-1);
                if((A158&B158)!=0) {
                    x=x-1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        // Kind 7 turns from the flat form into a column of four at box column 2, rows 1..4, tried
        // in place and then one row down.
        int A159 = ( (figurka!=7)?0:-1);
        int B159 = ( (povorotdone!=0)?0:-1);
        if((A159&B159)!=0) {
            int A161 = ( (povorot!=1)?0:-1);
            int B161 = ( (povorotdone2!=0)?0:-1);
            if((A161&B161)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=color1;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=0;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=0;
                zpole[4-1][2-1]=0;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=color1;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=color1;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A163 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A163!=0)==true) {
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                // Example: a flat piece at spawn y 0 would put its upright top cell on wall row 0,
                // so the in-place test fails. The piece is retried at y 1, covering field rows
                // 1..4.
                int A164 = ( ( (( checkrotatingbrick(x,y+1)!=-1)?0:-1)));
                int B164 = ( (povorotdone2!=0)?0:-1);
                if((A164&B164)!=0) {
                    y=y+1;
                    povorot=2;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
        
        int A165 = ( (figurka!=7)?0:-1);
        int B165 = ( (povorotdone!=0)?0:-1);
        if((A165&B165)!=0) {
            // State 2 back to flat across box row 2, tried at x, x+1, x-1 and x-2 in that order.
            // Example: upright at x 9 covers field column 10. Flat at x 9 or x 10 reaches wall
            // column 11, and so does x 8. x 7 gives columns 7..10, free if the stack allows.
            int A167 = ( (povorot!=2)?0:-1);
            int B167 = ( (povorotdone2!=0)?0:-1);
            if((A167&B167)!=0) {
                zpole[1-1][1-1]=0;
                zpole[2-1][1-1]=0;
                zpole[3-1][1-1]=0;
                zpole[4-1][1-1]=0;
                zpole[1-1][2-1]=color1;
                zpole[2-1][2-1]=color1;
                zpole[3-1][2-1]=color1;
                zpole[4-1][2-1]=color1;
                zpole[1-1][3-1]=0;
                zpole[2-1][3-1]=0;
                zpole[3-1][3-1]=0;
                zpole[4-1][3-1]=0;
                zpole[1-1][4-1]=0;
                zpole[2-1][4-1]=0;
                zpole[3-1][4-1]=0;
                zpole[4-1][4-1]=0;
                int A169 = ( ( (( checkrotatingbrick(x,y)!=-1)?0:-1)));
                if((A169!=0)==true) {
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A170 = ( ( (( checkrotatingbrick(x+1,y)!=-1)?0:-1)));
                int B170 = ( (povorotdone2!=0)?0:-1);
                if((A170&B170)!=0) {
                    x=x+1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                int A171 = ( ( (( checkrotatingbrick(x-1,y)!=-1)?0:-1)));
                int B171 = ( (povorotdone2!=0)?0:-1);
                if((A171&B171)!=0) {
                    x=x-1;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
                // The x-2 try is the only two-column kick in this method and runs only after the
                // three tries above have all failed.
                int A172 = ( ( (( checkrotatingbrick(x-2,y)!=-1)?0:-1)));
                int B172 = ( (povorotdone2!=0)?0:-1);
                if((A172&B172)!=0) {
                    x=x-2;
                    povorot=1;povorotdone2=-1;
                    mpole[1-1][1-1]=zpole[1-1][1-1];
                    mpole[2-1][1-1]=zpole[2-1][1-1];
                    mpole[3-1][1-1]=zpole[3-1][1-1];
                    mpole[4-1][1-1]=zpole[4-1][1-1];
                    mpole[1-1][2-1]=zpole[1-1][2-1];
                    mpole[2-1][2-1]=zpole[2-1][2-1];
                    mpole[3-1][2-1]=zpole[3-1][2-1];
                    mpole[4-1][2-1]=zpole[4-1][2-1];
                    mpole[1-1][3-1]=zpole[1-1][3-1];
                    mpole[2-1][3-1]=zpole[2-1][3-1];
                    mpole[3-1][3-1]=zpole[3-1][3-1];
                    mpole[4-1][3-1]=zpole[4-1][3-1];
                    mpole[1-1][4-1]=zpole[1-1][4-1];
                    mpole[2-1][4-1]=zpole[2-1][4-1];
                    mpole[3-1][4-1]=zpole[3-1][4-1];
                    mpole[4-1][4-1]=zpole[4-1][4-1];
                }//end;
            }//end
        }
    }

    /**
     * Merges the piece into the field where it stands. Each filled mpole cell overwrites pole at
     * (x+j-1, y+z-1), empty mpole cells leave the field under them intact, and cells outside the
     * array are dropped. init runs it once the row below is blocked and before checkfullline,
     * which then sees the piece as part of the field.
     */
    public static void figurkaupala() throws Exception {
        j=1;
        
        while((4>=j)==true) {
            z=1;
            while((4>=z)==true) {
                int  or22 = (((x+j-1>=12)?0:-1) & ((x+j-1<=-1)?0:-1) & ((y+z-1<=-1)?0:-1) & ((y+z-1>=22)?0:-1));

                // or22 is -1 only for a column in 0..11 and a row in 0..21; the <=-1 tests here
                // mean the same as the <0 tests in the scans.
                if((or22!=0)==true) {
                    // A174 is -1 for a nonzero mpole cell, so only filled cells are written.
                    int A174 = ( (( mpole[j-1][z-1] ==0)?0:-1));
                    if((A174 !=0)==true) {
                        pole[x+j-1][y+z-1]=mpole[j-1][z-1];
                    }//end;
                }//end;
                z++;
            }
            j++;
        }
    }

    /**
     * Reads M.KP once and acts on it; init calls this every third tick. Each of the keys '2', '4',
     * '6' and '8' is paired with a game action from
     * M.T.getGameAction. When rotate1 is 0 the controls are turned: '8' moves right, '2' left, '4'
     * down and '6' rotates. Otherwise '6' moves right, '4' left, '8' down and '2' rotates.
     */
    public static void userinput() throws Exception {
        // Read once so every branch below tests the same value; 0 means nothing was read.
        keyinput=M.KP;

        // A175 is -1 when rotate1 is 0, which selects the first of the two key layouts.
        int A175 = ( ( (( resources.rotate1!=0)?0:-1)));
        if((A175!=0)==true) {

            // A177 is -1 for the key code itself, and the game action test adds a second way in.
            // getGameAction is asked only for a nonzero code, and the 0 used otherwise matches
            // none of the action constants tested.
            int A177 = ( (keyinput !=Canvas.KEY_NUM8)?0:-1);
            int A178 = keyinput;
            int A179 = ( A178!=0)?M.T.getGameAction(A178):0;
            if((A177|((A179 !=Canvas.DOWN)?0:-1))!=0) {
                // Any move key re-arms rotation, even if the move then fails.
                povorotdone=0;
                // A180 is -1 when checkfallingbrick reports the spot one column right as free (0).
                int A180 = ( ( (( checkfallingbrick(x+1,y)!=0)?0:-1)));
                if((A180!=0)==true) {
                    x=x+1;

                    // After the move, if the piece now rests on something, the countdown restarts:
                    // lspeed when speed is below 50, speed otherwise. Sliding along the stack
                    // therefore buys a fresh delay before the piece locks.
                    int A182 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                    if((A182 !=0)==true) {
                        int A183 = ( ( (( speed>=50)?0:-1)));
                        if((A183!=0)==true) {
                            k=lspeed; }  else {
                            k=speed; }//endif
                    }//endif
                    // The redraw happens only when the piece actually moved.
                    interface_update(-1);
                }//end;
            }//end
            
            int A185 = ( (keyinput !=Canvas.KEY_NUM2)?0:-1);
            int A186 = keyinput;
            int A187 = ( A186!=0)?M.T.getGameAction(A186):0;
            if((A185|((A187 !=Canvas.UP)?0:-1))!=0) {
                povorotdone=0;
                // Same as the move right, one column to the left.
                int A188 = ( ( (( checkfallingbrick(x-1,y)!=0)?0:-1)));
                if((A188 !=0)==true) {
                    x=x-1;

                    int A190 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                    if((A190!=0)==true) {
                        int A191 = ( ( (( speed>=50)?0:-1)));
                        if((A191!=0)==true) {
                            k=lspeed; }  else {
                            k=speed; }//endif
                    }//endif
                    interface_update(-1);
                }//end;
            }//end
            
            int A193 = ( (keyinput !=Canvas.KEY_NUM4)?0:-1);
            int A194 = keyinput;
            int A195 = ( A194!=0)?M.T.getGameAction(A194):0;
            if((A193|((A195 !=Canvas.LEFT)?0:-1))!=0) {
                povorotdone=0;
                int A196 = ( ( (( checkfallingbrick(x,y+1)!=0)?0:-1)));
                if((A196 !=0)==true) {
                    // A manual drop sets k to a full speed, so the next automatic step waits a
                    // whole period; the rest test just below may replace it with lspeed.
                    y=y+1;k=speed;

                    int A198 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                    if((A198 !=0)==true) {
                        int A199 = ( ( (( speed>=50)?0:-1)));
                        if((A199!=0)==true) {
                            k=lspeed; }  else {
                            k=speed; }//endif
                    }//endif
                    interface_update(-1);
                }//end;
            }//end
            
            int A201 = ( (keyinput !=Canvas.KEY_NUM6)?0:-1);
            int A202 = keyinput;
            int A203 = ( A202!=0)?M.T.getGameAction(A202):0;
            int A204 = A201|((A203 !=Canvas.RIGHT)?0:-1);
            int A205 = keyinput;
            int A206 = ( A205!=0)?M.T.getGameAction(A205):0;
            // In this layout FIRE also rotates, as do '6' and RIGHT.
            if((A204|((A206 !=Canvas.FIRE)?0:-1))!=0) {
                // povorotdone is set to -1 whether or not the turn succeeded, so a held key cannot
                // retry on every poll. The next poll that reads no key, or any move key, clears it
                // again.
                povorotfigurki();povorotdone=-1;

                // After turning, the piece may now rest on the stack, so the same countdown reset
                // runs.
                int A208 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                if((A208 !=0)==true) {
                    int A209 = ( ( (( speed>=50)?0:-1)));
                    if((A209 !=0)==true) {
                        k=lspeed; }  else {
                        k=speed; }//endif
                }//endif
                interface_update(-1);
            }//end
        }  else {
            
            // This second layout has the same four actions with the same bodies; only the keys and
            // game actions that trigger them differ.
            int A211 = ( (keyinput !=Canvas.KEY_NUM6)?0:-1);
            int A212 = keyinput;
            int A213 = ( A212!=0)?M.T.getGameAction(A212):0;
            if((A211|((A213 !=Canvas.RIGHT)?0:-1))!=0) {
                povorotdone=0;
                int A214 = ( ( (( checkfallingbrick(x+1,y)!=0)?0:-1)));
                if((A214 !=0)==true) {
                    x=x+1;

                    int A216 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                    if((A216!=0)==true) {
                        int A217 = ( ( (( speed>=50)?0:-1)));
                        if((A217!=0)==true) {
                            k=lspeed; }  else {
                            k=speed; }//endif
                    }//endif
                    interface_update(-1);
                }//end;
            }//end
            
            int A219 = ( (keyinput !=Canvas.KEY_NUM4)?0:-1);
            int A220 = keyinput;
            int A221 = ( A220!=0)?M.T.getGameAction(A220):0;
            if((A219|((A221 !=Canvas.LEFT)?0:-1))!=0) {
                povorotdone=0;
                int A222 = ( ( (( checkfallingbrick(x-1,y)!=0)?0:-1)));
                if((A222!=0)==true) {
                    x=x-1;

                    int A224 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                    if((A224 !=0)==true) {
                        int A225 = ( ( (( speed>=50)?0:-1)));
                        if((A225 !=0)==true) {
                            k=lspeed; }  else {
                            k=speed; }//endif
                    }//endif
                    interface_update(-1);
                }//end;
            }//end
            
            int A227 = ( (keyinput !=Canvas.KEY_NUM8)?0:-1);
            int A228 = keyinput;
            int A229 = ( A228!=0)?M.T.getGameAction(A228):0;
            if((A227|((A229 !=Canvas.DOWN)?0:-1))!=0) {
                povorotdone=0;
                // Drop one row, with the same full-period countdown as in the other layout.
                int A230 = ( ( (( checkfallingbrick(x,y+1)!=0)?0:-1)));
                if((A230!=0)==true) {
                    y=y+1;k=speed;

                    int A232 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                    if((A232!=0)==true) {
                        int A233 = ( ( (( speed>=50)?0:-1)));
                        if((A233 !=0)==true) {
                            k=lspeed; }  else {
                            k=speed; }//endif
                    }//endif
                    interface_update(-1);
                }//end;
            }//end
            
            int A235 = ( (keyinput !=Canvas.KEY_NUM2)?0:-1);
            int A236 = keyinput;
            int A237 = ( A236!=0)?M.T.getGameAction(A236):0;
            int A238 = A235|((A237 !=Canvas.UP)?0:-1);
            int A239 = keyinput;
            int A240 = ( A239!=0)?M.T.getGameAction(A239):0;
            // Here '2', UP and FIRE all rotate.
            if((A238|((A240 !=Canvas.FIRE)?0:-1))!=0) {
                povorotfigurki();povorotdone=-1;

                int A242 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
                if((A242 !=0)==true) {
                    int A243 = ( ( (( speed>=50)?0:-1)));
                    if((A243 !=0)==true) {
                        k=lspeed; }  else {
                        k=speed; }//endif
                }//endif
                interface_update(-1);
            }//end
        }//end;

        // M.KC is read once and set to 0, so a '9' stored there ends the game only once and is not
        // seen again on the next call.
        int A245 = M.KC;
        M.KC=0;

        // Nonzero when the stored value is '9' or ab is exactly 2.
        int A247 = ( ( (A245 !=Canvas.KEY_NUM9)?0:-1)|((ab !=2)?0:-1));

        if((A247!=0)==true) {
            // gameover -1 makes the loop in init stop after its current pass; the countdown loop
            // there also leaves at once.
            gameover=-1;
        }//endif
        //Клавиша отпущена — снова разрешаем поворот
        int A248 = ( ( (( keyinput!=0)?0:-1)));
        // This is what lets the rotate key act again: a poll with no key read resets the block
        // that povorotdone set.
        if((A248!=0)==true) {
            povorotdone=0;
        }//end;
    }
    //УДАЛЕНИЕ ПОЛНЫЙ ЛИНИЙ>>>
    public static void checkfullline() throws Exception {
        // fulline[r-1] is -1 when interior row r (1..20) is full; the wall rows 0 and 21 are never
        // tested. The method finds full rows, animates erasing them, shifts the rows above down,
        // adds the points and lines, and sets speed and lspeed from the new total.
        int fulline[] = new int[20];
        int fullines=0;
        fullines=0;
        nscore=0;
        nlines=0;
        z=1;
        
        // Each interior row starts as full, and any 0 in columns 1..10 marks it not full; the wall
        // columns 0 and 11 are not looked at.
        while((20>=z)==true) {
            fulline[z-1]=-1;
            j=1;
            
            while((10>=j)==true) {
                int A251 = ( (pole[j][z] !=0)?0:-1);
                if((A251 !=0)==true) {
                    fulline[z-1]=0;
                }//endif
                j++;
            }
            int A252 = ( (fulline[z-1] !=-1)?0:-1);
            if((A252 !=0)==true) {
                //Если найдена полная линия,
                //присвоить fullines значение -1
                fullines=-1;nlines++;
                // nscore is replaced, not added to, as each new full row is found: 1 row gives
                // 100, 2 rows 300, 3 rows 700 and 4 rows 1500. Example: three full rows leave
                // nscore at 700, not 1100. A count of five or more leaves it at 1500.
                int A254 = ( (nlines !=1)?0:-1);
                if((A254 !=0)==true) {
                    nscore=100;
                }//endif
                int A255 = ( (nlines !=2)?0:-1);
                if((A255 !=0)==true) {
                    nscore=300;
                }//endif
                int A256 = ( (nlines !=3)?0:-1);
                if((A256 !=0)==true) {
                    nscore=700;
                }//endif
                int A257 = ( (nlines !=4)?0:-1);
                if((A257 !=0)==true) {
                    nscore=1500;
                }//end;
            }//end;
            z++;
        }
        //АНИМАЦИЯ: полные строки стираются по клетке,
        //нечётные слева направо, чётные справа налево.
        int A258 = ( (fullines !=-1)?0:-1);
        // The animation runs only when a row was full. Its ten steps each call interface_update(0)
        // and sleep 50 ms, so a clear holds the game for at least half a second.
        if((A258 !=0)==true) {
            u=1;
            
            // The step counter is u, separate from j and z, because interface_update overwrites
            // those shared counters on every step.
            while((10>=u)==true) {
                int A261 = ( ( (( fulline[1-1]!=-1)?0:-1)));
                if((A261!=0)==true) {
                    // Example at u 1: an odd full row loses column 1 and an even one column 10
                    // (11-1); by u 10, all ten cells of every full row are 0.
                    pole[u][1]=0;
                }//endif
                int A262 = ( ( (( fulline[2-1]!=-1)?0:-1)));
                if((A262!=0)==true) {
                    pole[11-u][2]=0;
                }//endif
                int A263 = ( ( (( fulline[3-1]!=-1)?0:-1)));
                if((A263!=0)==true) {
                    pole[u][3]=0;
                }//endif
                int A264 = ( ( (( fulline[4-1]!=-1)?0:-1)));
                if((A264!=0)==true) {
                    pole[11-u][4]=0;
                }//endif
                int A265 = ( ( (( fulline[5-1]!=-1)?0:-1)));
                if((A265!=0)==true) {
                    pole[u][5]=0;
                }//endif
                int A266 = ( ( (( fulline[6-1]!=-1)?0:-1)));
                if((A266!=0)==true) {
                    pole[11-u][6]=0;
                }//endif
                int A267 = ( ( (( fulline[7-1]!=-1)?0:-1)));
                if((A267!=0)==true) {
                    pole[u][7]=0;
                }//endif
                int A268 = ( ( (( fulline[8-1]!=-1)?0:-1)));
                if((A268!=0)==true) {
                    pole[11-u][8]=0;
                }//endif
                int A269 = ( ( (( fulline[9-1]!=-1)?0:-1)));
                if((A269!=0)==true) {
                    pole[u][9]=0;
                }//endif
                int A270 = ( ( (( fulline[10-1]!=-1)?0:-1)));
                if((A270!=0)==true) {
                    pole[11-u][10]=0;
                }//endif
                int A271 = ( ( (( fulline[11-1]!=-1)?0:-1)));
                if((A271!=0)==true) {
                    pole[u][11]=0;
                }//endif
                int A272 = ( ( (( fulline[12-1]!=-1)?0:-1)));
                if((A272!=0)==true) {
                    pole[11-u][12]=0;
                }//endif
                int A273 = ( ( (( fulline[13-1]!=-1)?0:-1)));
                if((A273!=0)==true) {
                    pole[u][13]=0;
                }//endif
                int A274 = ( ( (( fulline[14-1]!=-1)?0:-1)));
                if((A274!=0)==true) {
                    pole[11-u][14]=0;
                }//endif
                int A275 = ( ( (( fulline[15-1]!=-1)?0:-1)));
                if((A275!=0)==true) {
                    pole[u][15]=0;
                }//endif
                int A276 = ( ( (( fulline[16-1]!=-1)?0:-1)));
                if((A276!=0)==true) {
                    pole[11-u][16]=0;
                }//endif
                int A277 = ( ( (( fulline[17-1]!=-1)?0:-1)));
                if((A277!=0)==true) {
                    pole[u][17]=0;
                }//endif
                int A278 = ( ( (( fulline[18-1]!=-1)?0:-1)));
                if((A278!=0)==true) {
                    pole[11-u][18]=0;
                }//endif
                int A279 = ( ( (( fulline[19-1]!=-1)?0:-1)));
                if((A279!=0)==true) {
                    pole[u][19]=0;
                }//endif
                int A280 = ( ( (( fulline[20-1]!=-1)?0:-1)));
                if((A280!=0)==true) {
                    pole[11-u][20]=0;
                }//endif
                // stopdraw 0 is used because the piece is already in pole, so mpole is not drawn
                // over the cells just erased.
                interface_update(0);
                Thread.sleep(50);
                u++;
            }
        }//endif
        
        //Сдвигаем всё, что выше полной строки, на строку вниз
        i=2;
        
        // Rows are handled top to bottom. Shifting for row i changes only rows 1..i, so the flags
        // for the rows below still point at the right rows. Example: with rows 18 and 20 full, i
        // 18 moves rows 1..17 into 2..18, then i 20 moves rows 1..19 into 2..20.
        while((20>=i)==true) {
            int A292 = ( ( (( fulline[i-1]!=-1)?0:-1)));
            if((A292!=0)==true) {
                j=i;
                
                // Each row from i up to 2 takes the row above it, columns 1..10 only, so the side
                // walls stay in place. The full row i is overwritten, and row 1 is then emptied.
                while((2<=j)==true) {
                    z=1;
                    
                    while((10>=z)==true) {
                        pole[z][j]=pole[z][j-1];
                        z++;
                    }
                    j--;
                }
                z=1;
                
                while((10>=z)==true) {
                    pole[z][1]=0;
                    z++;
                }
            }//endif
            i++;
        }
        
        // Row 1 has nothing above it, so a full row 1 is simply cleared; the loop above starts at
        // 2.
        int A294 = ( ( (( fulline[1-1]!=-1)?0:-1)));
        if((A294 !=0)==true) {
            z=1;
            
            while((10>=z)==true) {
                pole[z][1]=0;
                z++;
            }
        }//endif
        // Both totals take this call's points and rows; with no full row, both add 0.
        score=score+nscore;
        lines=lines+nlines;

        // In each range test, A is -1 when lines is at least the low end and B when it is at most
        // the high end, and & needs both. The last test in the chain catches 90 and above.
        int A296 = ( ( (( lines<0)?0:-1)));
        int B296 = ( (( lines>9)?0:-1));
        if((A296&B296)!=0) {
            speed=60;
        }//endif

        int A297 = ( ( (( lines<10)?0:-1)));
        int B297 = ( (( lines>19)?0:-1));
        if((A297&B297)!=0) {
            speed=40;
        }//endif

        int A298 = ( ( (( lines<20)?0:-1)));
        int B298 = ( (( lines>29)?0:-1));
        if((A298&B298)!=0) {
            speed=31;
        }//endif

        int A299 = ( ( (( lines<30)?0:-1)));
        int B299 = ( (( lines>39)?0:-1));
        if((A299&B299)!=0) {
            speed=24;
        }//endif

        int A300 = ( ( (( lines<40)?0:-1)));
        int B300 = ( (( lines>49)?0:-1));
        if((A300&B300)!=0) {
            speed=19;
        }//endif

        int A301 = ( ( (( lines<50)?0:-1)));
        int B301 = ( (( lines>59)?0:-1));
        if((A301&B301)!=0) {
            speed=15;
        }//endif

        int A302 = ( ( (( lines<60)?0:-1)));
        int B302 = ( (( lines>69)?0:-1));
        if((A302&B302)!=0) {
            speed=12;
        }//endif

        int A303 = ( ( (( lines<70)?0:-1)));
        int B303 = ( (( lines>79)?0:-1));
        if((A303&B303)!=0) {
            speed=10;
        }//endif

        int A304 = ( ( (( lines<80)?0:-1)));
        int B304 = ( (( lines>89)?0:-1));
        if((A304&B304)!=0) {
            speed=9;
        }//endif

        int A305 = ( ( (( lines<90)?0:-1)));
        if((A305!=0)==true) {
            speed=8;
        }//endif
        //Вторая таблица задаёт и speed, и lspeed.

        int A306 = ( ( (( lines<0)?0:-1)));
        int B306 = ( (( lines>9)?0:-1));
        if((A306&B306)!=0) {
            speed=60;lspeed=35;
        }//endif

        int A307 = ( ( (( lines<10)?0:-1)));
        int B307 = ( (( lines>19)?0:-1));
        if((A307&B307)!=0) {
            speed=40;lspeed=33;
        }//endif

        int A308 = ( ( (( lines<20)?0:-1)));
        int B308 = ( (( lines>29)?0:-1));
        if((A308&B308)!=0) {
            speed=31;lspeed=31;
        }//endif

        int A309 = ( ( (( lines<30)?0:-1)));
        int B309 = ( (( lines>39)?0:-1));
        if((A309&B309)!=0) {
            speed=24;lspeed=28;
        }//endif

        int A310 = ( ( (( lines<40)?0:-1)));
        int B310 = ( (( lines>49)?0:-1));
        if((A310&B310)!=0) {
            speed=16;lspeed=25;
        }//endif

        int A311 = ( ( (( lines<50)?0:-1)));
        int B311 = ( (( lines>59)?0:-1));
        if((A311&B311)!=0) {
            speed=13;lspeed=22;
        }//endif

        int A312 = ( ( (( lines<60)?0:-1)));
        int B312 = ( (( lines>69)?0:-1));
        if((A312&B312)!=0) {
            speed=9;lspeed=19;
        }//endif

        int A313 = ( ( (( lines<70)?0:-1)));
        int B313 = ( (( lines>79)?0:-1));
        if((A313&B313)!=0) {
            speed=7;lspeed=16;
        }//endif

        int A314 = ( ( (( lines<80)?0:-1)));
        int B314 = ( (( lines>89)?0:-1));
        if((A314&B314)!=0) {
            speed=4;lspeed=13;
        }//endif

        int A315 = ( ( (( lines<90)?0:-1)));
        if((A315!=0)==true) {
            speed=2;lspeed=10;
        }//end;
        //Update.
        interface_update(0);
    }

    /**
     * Plays one game from setup to game over and returns only after the exit key is no longer
     * held. initial_varibles must run before newbrick, because newbrick reads the speed and lspeed
     * set there for its countdown.
     */
    public static void init () throws Exception {
        Lib_font32.color(255,0,0,0);
        initial_varibles();
        
        newbrick();
        keyinput=M.KP;
        
        //Ждём отпускания клавиши 9 (или двух событий датчика).
        while(true) {
            // The wait polls every 10 ms.
            Thread.sleep(10);
            keyinput=M.KP;
            
            // Nonzero when keyinput is not '9' or ab is exactly 2. The loop
            // therefore keeps waiting only while keyinput stays '9' and ab is not 2.
            int A319 = ( ( (( keyinput==Canvas.KEY_NUM9)?0:-1)|(( ab!=2)?0:-1)));
            if((A319 !=0)==true) {
                break;
            }//endif
        }
        // The first frame is drawn with the new piece, after the wait ends.
        interface_update(-1);
        // Each pass of this loop is one automatic step. It polls the sensor, runs the countdown in
        // 14 ms ticks, then either drops the piece one row or locks it.
        while(( ( (( gameover!=0)?0:-1))!=0)==true) {
            // ab grows by at most one per pass, so sensor events are counted once per step, not
            // once per tick.
            artsensor.update();

            int A322 = ( ( (( artsensor.hasevent()==0)?0:-1)));
            if((A322 !=0)==true) {
                ab++;
            }//endif
            // The tick loop runs only while k is above 0 and the game is on. Example at speed 60:
            // 60 ticks of 14 ms sleep, about 840 ms per row, with userinput on every third tick,
            // about every 42 ms.
            int A323 = ( (( k<=0)?0:-1));
            int A324 = ( (( gameover!=0)?0:-1));
            if((A323&A324)!=0) {
                while(true) {
                    k--;

                    // A326 is -1 when ui is 3.
                    int A326 = ( ( ( (( ui ==3)?0:-1)))!=0)?0:-1;
                    if((A326 !=0)==true) {
                        userinput();
                        ui=1;
                    }  else {
                        ui++;
                    }//endif
                    Thread.sleep(14);
                    int A327 = ( (( k<=0)?0:-1));
                    int A328 = ( (( gameover!=0)?0:-1));
                    // The loop is left as soon as k reaches 0 or userinput has ended the game. A
                    // drop key inside userinput may raise k again, which extends the wait.
                    if((A327&A328)==0) {
                        break;
                    }
                }
            }//endif
            
            // A piece that overlaps the field where it stands ends the game; the rest of this pass
            // still runs, and the loop test stops it afterwards.
            int A329 = ( ( (( checkfallingbrick(x,y)!=-1)?0:-1)));
            if((A329 !=0)==true) {
                gameover=-1;
            }//endif

            // When blocked one row down, the piece is locked, rows are cleared and the next piece
            // is spawned, in that order. checkfullline must see the locked cells, and newbrick
            // overwrites mpole, x and y.
            int A330 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
            if((A330!=0)==true) {
                figurkaupala();checkfullline();newbrick();

                // A new piece that clashes at its spawn cell ends the game.
                int A332 = ( ( (( checkfallingbrick(x,y)!=-1)?0:-1)));
                if((A332 !=0)==true) {
                    gameover=-1;
                }//endif

                int A333 = ( ( (( speed>=50)?0:-1)));
                if((A333 !=0)==true) {
                    k=lspeed; }  else {
                    k=speed; }//endif
                // continue skips the fall below, so the new piece first shows at its spawn row for
                // a full countdown.
                interface_update(-1);continue;
            }//endif
            // Not blocked: the piece moves down one row and the countdown restarts at speed.
            y=y+1;
            interface_update(-1);
            k=speed;

            // If the piece now rests on the stack and speed is below 50, the wait before locking
            // becomes lspeed. Example: speed 24 and lspeed 28 give 28 ticks, about 392 ms, to
            // slide it.
            int A336 = ( ( (( checkfallingbrick(x,y+1)!=-1)?0:-1)));
            if((A336!=0)==true) {
                int A337 = ( ( (( speed>=50)?0:-1)));
                if((A337!=0)==true) {
                    k=lspeed;continue; }  else {
                    k=speed; }//endif
            }//endif
        }
        // Same wait as before play, so that '9' is no longer in M.KP when this method returns.
        do{
            Thread.sleep(10);
            keyinput=M.KP;
            int A338 = ( ( (( keyinput==Canvas.KEY_NUM9)?0:-1)|(( ab!=2)?0:-1)));
            if((A338!=0)==true) {
                break;
            }//endif
        }while(true);
        // Cleared so the next game counts sensor events from 0.
        ab=0;
    }
}
