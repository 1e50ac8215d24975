#!/usr/bin/env python3
"""Makes the content databases in src/main/assets (e<lang>.db, eci.db) and the placeholder art
in src/main/res/drawable. Run from anywhere: python3 scripts/make_databases.py (needs java for
the JPEGs).

e<lang>.db: table i (i index, n name, t title, p premium 0/1, c page HTML); eci.db: table i
(n name, c Base64 JPEG). n, t and c of e<lang>.db and n of eci.db are stored in the form that
ComponentInfoHelper.decodeBase64Reversed reads: 10 filler characters, then the Base64 of the
UTF-8 text, reversed. A page shows an eci.db image where it holds [[NAME]]."""
import base64, colorsys, hashlib, os, sqlite3, struct, subprocess, tempfile, zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main')
TOOLS = ['ResColor3', 'ResColor4', 'ResColor5', 'ResColor6', 'ResColor', 'ESeries',
         'ResistorNominal', 'SeriesR', 'ParallelR']
IMAGES = {'ResColor': '8D6E63', 'ESeries': '3949AB', 'SeriesR': '00897B', 'ParallelR': 'F4511E'}


def encode(text):
    """The stored form of a text field: 10 filler characters + reversed Base64 of the UTF-8."""
    data = base64.b64encode(text.encode('utf-8')).decode('ascii')
    return hashlib.sha1(text.encode('utf-8')).hexdigest()[:10] + data[::-1]


# Colour table of the ResColor page: digit, multiplier, tolerance; names per language.
BANDS = [('0', '×1', ''), ('1', '×10', '±1 %'), ('2', '×100', '±2 %'), ('3', '×1 k', ''),
         ('4', '×10 k', ''), ('5', '×100 k', '±0.5 %'), ('6', '×1 M', '±0.25 %'),
         ('7', '×10 M', '±0.1 %'), ('8', '×100 M', '±0.05 %'), ('9', '×1 G', ''),
         ('', '×0.1', '±5 %'), ('', '×0.01', '±10 %')]
TABLE = {
    'en': ('Colour Digit Multiplier Tolerance', 'Black Brown Red Orange Yellow Green Blue Violet '
           'Grey White Gold Silver'),
    'de': ('Farbe Ziffer Multiplikator Toleranz', 'Schwarz Braun Rot Orange Gelb Grün Blau Violett '
           'Grau Weiß Gold Silber'),
}


def table(lang):
    head, names = (s.split() for s in TABLE[lang])
    rows = ['<tr>' + ''.join('<th>%s</th>' % h for h in head) + '</tr>']
    for name, band in zip(names, BANDS):
        rows.append('<tr>' + ''.join('<td>%s</td>' % v for v in (name,) + band) + '</tr>')
    return '<table>' + ''.join(rows) + '</table>'


# Full pages, English and German: (title, body) per tool, in TOOLS order.
PAGES = {
    'en': [
        ('3-Band Resistor', '<p>The first two bands are digits and the third band is the multiplier. '
         'A resistor with three bands has a tolerance of ±20 %.</p>'
         '<p>Example: brown, black, red = 10 × 100 = 1 kΩ.</p>'),
        ('4-Band Resistor', '<p>Bands 1 and 2 are digits, band 3 is the multiplier and band 4 the '
         'tolerance (gold ±5 %, silver ±10 %). Read from the end where the bands sit closer '
         'together.</p><p>Example: yellow, violet, orange, gold = 47 × 1000 = 47 kΩ ±5 %.</p>'),
        ('5-Band Resistor', '<p>Precision resistors have three digit bands, then the multiplier and '
         'the tolerance (brown ±1 %, red ±2 %).</p>'
         '<p>Example: brown, black, black, brown, brown = 100 × 10 = 1 kΩ ±1 %.</p>'),
        ('6-Band Resistor', '<p>Read the first five bands as on a 5-band resistor. The sixth band is '
         'the temperature coefficient: how much the resistance changes with temperature, in ppm/K '
         '(for example brown 100, red 50).</p>'),
        ('Resistor Color Code', '[[ResColor]]<p>Hold the resistor so that the tolerance band (often '
         'gold or silver, set a little apart) is on the right, and read from left to right.</p>'
         + table('en')),
        ('E-Series Values', '[[ESeries]]<p>Resistors are made in standard values, the E-series of '
         'IEC 60063. The number after the E is the count of values in each decade: E6 (±20 %), '
         'E12 (±10 %), E24 (±5 %), E48 (±2 %), E96 (±1 %) and E192 (±0.5 % and better).</p>'
         '<p>The values are spread evenly on a logarithmic scale, about 10<sup>k/n</sup>. E12 for '
         'example: 1.0, 1.2, 1.5, 1.8, 2.2, 2.7, 3.3, 3.9, 4.7, 5.6, 6.8, 8.2.</p>'),
        ('Nearest Standard Value', '<p>Enter a resistance from 0.1 Ω to 10 MΩ and start the '
         'calculation. You see the nearest standard value of each E-series and how far it lies '
         'from your value, in percent. Tap a series to see its value with the colour bands and a '
         'picture of the resistor.</p>'),
        ('Resistors in Series', '[[SeriesR]]<p>In series the same current flows through every '
         'resistor, so the resistances add up: R = R1 + R2 + … + Rn.</p><p>Example: 100 Ω + 220 Ω '
         '= 320 Ω. The total is always larger than the largest resistor.</p>'),
        ('Resistors in Parallel', '[[ParallelR]]<p>In parallel every resistor has the same voltage, '
         'so the conductances add up: 1/R = 1/R1 + 1/R2 + … + 1/Rn. For two resistors: '
         'R = R1·R2 / (R1 + R2).</p><p>Example: two 1 kΩ resistors in parallel give 500 Ω. The '
         'total is always smaller than the smallest resistor.</p>'),
    ],
    'de': [
        ('3-Ring-Widerstand', '<p>Die ersten beiden Ringe sind Ziffern, der dritte Ring ist der '
         'Multiplikator. Ein Widerstand mit drei Ringen hat eine Toleranz von ±20 %.</p>'
         '<p>Beispiel: Braun, Schwarz, Rot = 10 × 100 = 1 kΩ.</p>'),
        ('4-Ring-Widerstand', '<p>Ring 1 und 2 sind Ziffern, Ring 3 ist der Multiplikator und Ring 4 '
         'die Toleranz (Gold ±5 %, Silber ±10 %). Gelesen wird von dem Ende, an dem die Ringe enger '
         'beieinander liegen.</p><p>Beispiel: Gelb, Violett, Orange, Gold = 47 × 1000 = 47 kΩ '
         '±5 %.</p>'),
        ('5-Ring-Widerstand', '<p>Präzisionswiderstände haben drei Ziffernringe, dann den '
         'Multiplikator und die Toleranz (Braun ±1 %, Rot ±2 %).</p>'
         '<p>Beispiel: Braun, Schwarz, Schwarz, Braun, Braun = 100 × 10 = 1 kΩ ±1 %.</p>'),
        ('6-Ring-Widerstand', '<p>Die ersten fünf Ringe werden wie beim 5-Ring-Widerstand gelesen. '
         'Der sechste Ring ist der Temperaturkoeffizient: wie stark sich der Widerstand mit der '
         'Temperatur ändert, in ppm/K (zum Beispiel Braun 100, Rot 50).</p>'),
        ('Widerstands-Farbcode', '[[ResColor]]<p>Halten Sie den Widerstand so, dass der '
         'Toleranzring (oft Gold oder Silber, etwas abgesetzt) rechts liegt, und lesen Sie von links '
         'nach rechts.</p>' + table('de')),
        ('E-Reihen', '[[ESeries]]<p>Widerstände werden in Normwerten gefertigt, den E-Reihen nach '
         'IEC 60063. Die Zahl nach dem E ist die Anzahl der Werte je Dekade: E6 (±20 %), '
         'E12 (±10 %), E24 (±5 %), E48 (±2 %), E96 (±1 %) und E192 (±0,5 % und besser).</p>'
         '<p>Die Werte sind auf einer logarithmischen Skala gleichmäßig verteilt, etwa '
         '10<sup>k/n</sup>. E12 zum Beispiel: 1,0, 1,2, 1,5, 1,8, 2,2, 2,7, 3,3, 3,9, 4,7, 5,6, '
         '6,8, 8,2.</p>'),
        ('Nächster Normwert', '<p>Geben Sie einen Widerstand von 0,1 Ω bis 10 MΩ ein und starten '
         'Sie die Berechnung. Sie sehen den nächsten Normwert jeder E-Reihe und seine Abweichung '
         'von Ihrem Wert in Prozent. Tippen Sie auf eine Reihe, um ihren Wert mit den Farbringen '
         'und einem Bild des Widerstands zu sehen.</p>'),
        ('Reihenschaltung', '[[SeriesR]]<p>In einer Reihenschaltung fließt durch jeden Widerstand '
         'derselbe Strom, daher addieren sich die Widerstände: R = R1 + R2 + … + Rn.</p>'
         '<p>Beispiel: 100 Ω + 220 Ω = 320 Ω. Der Gesamtwiderstand ist immer größer als der größte '
         'Einzelwiderstand.</p>'),
        ('Parallelschaltung', '[[ParallelR]]<p>In einer Parallelschaltung liegt an jedem Widerstand '
         'dieselbe Spannung, daher addieren sich die Leitwerte: 1/R = 1/R1 + 1/R2 + … + 1/Rn. Für '
         'zwei Widerstände: R = R1·R2 / (R1 + R2).</p><p>Beispiel: Zwei Widerstände mit 1 kΩ '
         'parallel ergeben 500 Ω. Der Gesamtwiderstand ist immer kleiner als der kleinste '
         'Einzelwiderstand.</p>'),
    ],
}

# Short pages: one title and one sentence per tool, in TOOLS order, separated by "|".
SHORT = {
    'fr': """Résistance à 3 anneaux|Deux anneaux de chiffres et un multiplicateur ; tolérance ±20 %.
Résistance à 4 anneaux|Deux chiffres, un multiplicateur et la tolérance (or ±5 %, argent ±10 %).
Résistance à 5 anneaux|Trois chiffres, un multiplicateur et la tolérance.
Résistance à 6 anneaux|Comme à 5 anneaux, plus le coefficient de température en ppm/K.
Code couleur des résistances|Lisez les anneaux de gauche à droite, l'anneau de tolérance à droite.
Séries E|Valeurs normalisées selon la CEI 60063 (E6 à E192) : le nombre indique les valeurs par décade.
Valeur normalisée la plus proche|Entrez une résistance pour voir la valeur la plus proche de chaque série E et l'écart en pourcentage.
Résistances en série|En série, les résistances s'additionnent : R = R1 + R2 + … + Rn.
Résistances en parallèle|En parallèle, les inverses s'additionnent : 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'es': """Resistencia de 3 bandas|Dos bandas de cifras y un multiplicador; tolerancia ±20 %.
Resistencia de 4 bandas|Dos cifras, un multiplicador y la tolerancia (oro ±5 %, plata ±10 %).
Resistencia de 5 bandas|Tres cifras, un multiplicador y la tolerancia.
Resistencia de 6 bandas|Como la de 5 bandas, más el coeficiente de temperatura en ppm/K.
Código de colores de resistencias|Lea las bandas de izquierda a derecha, con la banda de tolerancia a la derecha.
Series E|Valores normalizados según IEC 60063 (E6 a E192): el número indica los valores por década.
Valor normalizado más cercano|Introduzca una resistencia para ver el valor más cercano de cada serie E y el error en porcentaje.
Resistencias en serie|En serie, las resistencias se suman: R = R1 + R2 + … + Rn.
Resistencias en paralelo|En paralelo se suman los inversos: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'id': """Resistor 3 gelang|Dua gelang angka dan satu pengali; toleransi ±20 %.
Resistor 4 gelang|Dua angka, pengali, dan toleransi (emas ±5 %, perak ±10 %).
Resistor 5 gelang|Tiga angka, pengali, dan toleransi.
Resistor 6 gelang|Seperti 5 gelang, ditambah koefisien suhu dalam ppm/K.
Kode warna resistor|Baca gelang dari kiri ke kanan, dengan gelang toleransi di kanan.
Deret E|Nilai standar menurut IEC 60063 (E6 sampai E192): angkanya menunjukkan jumlah nilai per dekade.
Nilai standar terdekat|Masukkan resistansi untuk melihat nilai terdekat di setiap deret E dan selisihnya dalam persen.
Resistor seri|Pada rangkaian seri, resistansi dijumlahkan: R = R1 + R2 + … + Rn.
Resistor paralel|Pada rangkaian paralel, kebalikannya dijumlahkan: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'it': """Resistore a 3 fasce|Due fasce di cifre e un moltiplicatore; tolleranza ±20 %.
Resistore a 4 fasce|Due cifre, un moltiplicatore e la tolleranza (oro ±5 %, argento ±10 %).
Resistore a 5 fasce|Tre cifre, un moltiplicatore e la tolleranza.
Resistore a 6 fasce|Come quello a 5 fasce, più il coefficiente di temperatura in ppm/K.
Codice colori dei resistori|Leggete le fasce da sinistra a destra, con la fascia di tolleranza a destra.
Serie E|Valori normalizzati secondo IEC 60063 (da E6 a E192): il numero indica i valori per decade.
Valore normalizzato più vicino|Inserite una resistenza per vedere il valore più vicino di ogni serie E e lo scarto in percentuale.
Resistori in serie|In serie le resistenze si sommano: R = R1 + R2 + … + Rn.
Resistori in parallelo|In parallelo si sommano gli inversi: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'pl': """Rezystor z 3 paskami|Dwa paski cyfr i mnożnik; tolerancja ±20 %.
Rezystor z 4 paskami|Dwie cyfry, mnożnik i tolerancja (złoty ±5 %, srebrny ±10 %).
Rezystor z 5 paskami|Trzy cyfry, mnożnik i tolerancja.
Rezystor z 6 paskami|Jak przy 5 paskach, a do tego współczynnik temperaturowy w ppm/K.
Kod paskowy rezystorów|Paski czyta się od lewej do prawej, z paskiem tolerancji po prawej.
Szeregi E|Wartości znormalizowane wg IEC 60063 (od E6 do E192): liczba oznacza liczbę wartości w dekadzie.
Najbliższa wartość znormalizowana|Wpisz rezystancję, aby zobaczyć najbliższą wartość z każdego szeregu E i błąd w procentach.
Rezystory szeregowo|Przy połączeniu szeregowym rezystancje się sumują: R = R1 + R2 + … + Rn.
Rezystory równolegle|Przy połączeniu równoległym sumują się odwrotności: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'pt': """Resistor de 3 faixas|Duas faixas de algarismos e um multiplicador; tolerância ±20 %.
Resistor de 4 faixas|Dois algarismos, um multiplicador e a tolerância (ouro ±5 %, prata ±10 %).
Resistor de 5 faixas|Três algarismos, um multiplicador e a tolerância.
Resistor de 6 faixas|Como o de 5 faixas, mais o coeficiente de temperatura em ppm/K.
Código de cores de resistores|Leia as faixas da esquerda para a direita, com a faixa de tolerância à direita.
Séries E|Valores padronizados pela IEC 60063 (E6 a E192): o número indica quantos valores há por década.
Valor padrão mais próximo|Digite uma resistência para ver o valor mais próximo de cada série E e o erro em porcentagem.
Resistores em série|Em série, as resistências se somam: R = R1 + R2 + … + Rn.
Resistores em paralelo|Em paralelo, somam-se os inversos: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'ru': """Резистор с 3 полосами|Две полосы цифр и множитель; допуск ±20 %.
Резистор с 4 полосами|Две цифры, множитель и допуск (золото ±5 %, серебро ±10 %).
Резистор с 5 полосами|Три цифры, множитель и допуск.
Резистор с 6 полосами|Как с 5 полосами, плюс температурный коэффициент в ppm/K.
Цветовая маркировка резисторов|Полосы читают слева направо, полоса допуска справа.
Ряды E|Стандартные значения по IEC 60063 (от E6 до E192): число показывает количество значений в декаде.
Ближайшее стандартное значение|Введите сопротивление, чтобы увидеть ближайшее значение каждого ряда E и отклонение в процентах.
Последовательное соединение|При последовательном соединении сопротивления складываются: R = R1 + R2 + … + Rn.
Параллельное соединение|При параллельном соединении складываются обратные величины: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'tr': """3 bantlı direnç|İki rakam bandı ve bir çarpan; tolerans ±%20.
4 bantlı direnç|İki rakam, çarpan ve tolerans (altın ±%5, gümüş ±%10).
5 bantlı direnç|Üç rakam, çarpan ve tolerans.
6 bantlı direnç|5 bantlı gibi, ayrıca ppm/K cinsinden sıcaklık katsayısı.
Direnç renk kodu|Bantları soldan sağa okuyun; tolerans bandı sağda olsun.
E serileri|IEC 60063'e göre standart değerler (E6'dan E192'ye): sayı, bir dekaddaki değer adedini gösterir.
En yakın standart değer|Her E serisindeki en yakın değeri ve yüzde sapmayı görmek için bir direnç değeri girin.
Seri dirençler|Seri bağlantıda dirençler toplanır: R = R1 + R2 + … + Rn.
Paralel dirençler|Paralel bağlantıda terslerin toplamı alınır: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
    'uk': """Резистор з 3 смугами|Дві смуги цифр і множник; допуск ±20 %.
Резистор з 4 смугами|Дві цифри, множник і допуск (золото ±5 %, срібло ±10 %).
Резистор з 5 смугами|Три цифри, множник і допуск.
Резистор з 6 смугами|Як з 5 смугами, плюс температурний коефіцієнт у ppm/K.
Колірне маркування резисторів|Смуги читають зліва направо, смуга допуску праворуч.
Ряди E|Стандартні значення за IEC 60063 (від E6 до E192): число показує кількість значень у декаді.
Найближче стандартне значення|Введіть опір, щоб побачити найближче значення кожного ряду E і відхилення у відсотках.
Послідовне з'єднання|При послідовному з'єднанні опори додаються: R = R1 + R2 + … + Rn.
Паралельне з'єднання|При паралельному з'єднанні додаються обернені величини: 1/R = 1/R1 + 1/R2 + … + 1/Rn.""",
}
for lang, text in SHORT.items():
    PAGES[lang] = [(t, ('[[%s]]' % n if n in IMAGES else '') + '<p>%s</p>' % s)
                   for n, (t, s) in zip(TOOLS, (line.split('|') for line in text.splitlines()))]


def write_db(name, schema, rows):
    path = os.path.join(ROOT, 'assets', name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute('CREATE TABLE android_metadata (locale TEXT)')
    db.execute('INSERT INTO android_metadata VALUES (?)', ('en_US',))
    db.execute('CREATE TABLE i (%s)' % schema)
    marks = ', '.join('?' * len(rows[0]))
    db.executemany('INSERT INTO i VALUES (%s)' % marks, rows)
    db.execute('PRAGMA user_version = 1')  # AssetDatabaseHelper opens version 1
    db.commit()
    db.execute('VACUUM')
    db.close()


JPEG = """import java.awt.Color; import java.awt.image.BufferedImage; import javax.imageio.ImageIO;
class Jpeg { public static void main(String[] a) throws Exception {
  BufferedImage img = new BufferedImage(160, 60, BufferedImage.TYPE_INT_RGB);
  var g = img.createGraphics(); g.setColor(Color.WHITE); g.fillRect(0, 0, 160, 60);
  g.setColor(new Color(Integer.parseInt(a[0], 16))); g.fillRoundRect(10, 18, 140, 24, 24, 24);
  ImageIO.write(img, "jpg", System.out); } }"""


def jpeg(colour):
    """A 160x60 JPEG with one solid rounded bar, drawn by Java's ImageIO."""
    with tempfile.TemporaryDirectory() as d:
        src = os.path.join(d, 'Jpeg.java')
        with open(src, 'w') as f:
            f.write(JPEG)
        return subprocess.run(['java', '-Djava.awt.headless=true', src, colour],
                              check=True, capture_output=True).stdout


def png(path, rgb, shape, size=48):
    """An RGBA PNG with one solid shape: circle, square, plus or minus."""
    c, r = (size - 1) / 2, size / 2 - 2
    def inside(x, y):
        dx, dy = abs(x - c), abs(y - c)
        if shape == 'circle':
            return dx * dx + dy * dy <= r * r
        if shape == 'square':
            return dx <= r and dy <= r
        bar = dx <= r and dy <= size / 10
        return bar or (shape == 'plus' and dy <= r and dx <= size / 10)
    raw = b''.join(b'\0' + b''.join(bytes(rgb) + b'\xff' if inside(x, y) else b'\0\0\0\0'
                                     for x in range(size)) for y in range(size))
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


ITEM_ICONS = ['ic_rescolor3', 'ic_rescolor4', 'ic_rescolor5', 'ic_rescolor6', 'ic_rescolorcode',
              'ic_eseries', 'ic_resistor_nominal', 'ic_series_r', 'ic_parallel_r', 'ic_apps']
APP_ICONS = ['arduino_modules', 'arduino_pro', 'arduino_tutorial', 'c_pro', 'c_tutorial', 'cpp_pro',
             'cpp_tutorial', 'digital', 'digital_pro', 'circuits_calc', 'circuits_calc_pro',
             'component_codes', 'component_codes_pro', 'led_tools', 'linear_algebra',
             'linear_algebra_pro', 'math_solver', 'math_solver_pro', 'op_amp', 'op_amp_pro',
             'python', 'python_pro', 'resistor_code', 'sql', 'sql_pro', 'timer555', 'timer555_pro']


def drawables():
    out = os.path.join(ROOT, 'res', 'drawable')
    names = [(n, 'square') for n in ITEM_ICONS] + [('ic_app_' + n, 'circle') for n in APP_ICONS]
    for k, (name, shape) in enumerate(names):
        # Hues a golden-ratio step apart, so neighbours differ.
        rgb = [round(v * 255) for v in colorsys.hsv_to_rgb(k * 0.618034 % 1, 0.7, 0.8)]
        png(os.path.join(out, name + '.png'), rgb, shape)
    png(os.path.join(out, 'unicode.png'), (120, 120, 120), 'square')
    png(os.path.join(out, 'ic_plus.png'), (255, 255, 255), 'plus')
    png(os.path.join(out, 'ic_minus.png'), (255, 255, 255), 'minus')


def main():
    os.makedirs(os.path.join(ROOT, 'assets'), exist_ok=True)
    for lang, pages in PAGES.items():
        rows = [(i + 1, encode(name), encode(title), 0, encode('<h2>%s</h2>%s' % (title, body)))
                for i, (name, (title, body)) in enumerate(zip(TOOLS, pages))]
        write_db('e%s.db' % lang, 'i INTEGER, n TEXT, t TEXT, p INTEGER, c TEXT', rows)
    write_db('eci.db', 'n TEXT, c TEXT', [(encode(name), base64.b64encode(jpeg(colour)).decode())
                                         for name, colour in IMAGES.items()])
    drawables()


if __name__ == '__main__':
    main()
